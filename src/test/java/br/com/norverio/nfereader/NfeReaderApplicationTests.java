/*
 * End-to-end tests that post a sample NF-e XML to /nfe through MockMvc and check the JSON of every
 * listing, lookup and analysis endpoint. DirtiesContext rebuilds the Spring context before each
 * test, and the assertions assume that each test starts with no notes and with ids counting from
 * 1. nota produces variants of the sample by plain text replacement, and importarTresNotas builds
 * the three-note fixture that most tests share.
 */
package br.com.norverio.nfereader;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.notNullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.io.ClassPathResource;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
@DirtiesContext(classMode = DirtiesContext.ClassMode.BEFORE_EACH_TEST_METHOD)
class NfeReaderApplicationTests {

    /**
     * Access key of the sample note; it ends in 12341000012345, the text that the tests replace to
     * give another note its own key.
     */
    private static final String CHAVE = "35260311222333000181550010000012341000012345";
    /**
     * CNPJ of the sample's recipient; replacing it introduces a second recipient.
     */
    private static final String CNPJ_DEST = "44555666000199";

    @Autowired
    private MockMvc mockMvc;

    /** The sample note, with each pair of texts replaced: the first by the second. */
    private static String nota(String... trocas) throws Exception {
        String xml = new String(new ClassPathResource("nfe-exemplo.xml").getInputStream().readAllBytes(),
                StandardCharsets.UTF_8);
        // Pairs are applied in order, each one to the result of the previous pair, and
        // String.replace changes every occurrence; an odd number of arguments throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < trocas.length; i += 2) {
            xml = xml.replace(trocas[i], trocas[i + 1]);
        }
        return xml;
    }

    private ResultActions importar(String xml) throws Exception {
        // The multipart part is named file to match the controller's request parameter, and the
        // test fails unless the status is 200.
        return mockMvc.perform(multipart("/nfe").file(new MockMultipartFile("file", "nfe.xml", "text/xml",
                xml.getBytes(StandardCharsets.UTF_8)))).andExpect(status().isOk());
    }

    /** Two notes to the sample's recipient, with natOp Venda, and one Devolucao to another. */
    private void importarTresNotas() throws Exception {
        importar(nota());
        // Several patterns include the sample's exact line break and indentation so that only the
        // recipient's UF or only the total's vNF is hit; if the XML layout changes, replace
        // silently matches nothing. The nNF is left unchanged, so this note keeps nNF 1234.
        importar(nota("<natOp>Venda", "<natOp>Devolucao", CNPJ_DEST, "99888777000166", "Mercado Teste",
                "Loja Outra", "<UF>SP</UF>\n          <CEP>", "<UF>MG</UF>\n          <CEP>", "P001", "P002",
                "12341000012345", "12351000012346", "<vNF>255.00", "<vNF>99.90"));
        // The third note changes only the key and nNF, so it shares the first note's recipient and
        // product.
        importar(nota("12341000012345", "12361000012347", "<nNF>1234", "<nNF>1236"));
    }

    @Test
    void ping() throws Exception {
        mockMvc.perform(get("/")).andExpect(content().string("ok."));
        mockMvc.perform(get("/ping")).andExpect(content().string("ok."));
    }

    @Test
    void importaNota() throws Exception {
        // The paths use lowercased property names such as nnf, xmun and xnome, which is how
        // Jackson names getters like getNNF.
        importar(nota())
                .andExpect(jsonPath("$.id", notNullValue()))
                .andExpect(jsonPath("$.chaveNFe").value(CHAVE))
                .andExpect(jsonPath("$.protNFe.chNFe").value(CHAVE))
                .andExpect(jsonPath("$.protNFe.cxMotivo").value("Autorizado o uso da NF-e"))
                .andExpect(jsonPath("$.nfe.infNFe.ide.natOp").value("Venda"))
                .andExpect(jsonPath("$.nfe.infNFe.ide.nnf").value("1234"))
                .andExpect(jsonPath("$.nfe.infNFe.emit.cnpj").value("11222333000181"))
                .andExpect(jsonPath("$.nfe.infNFe.emit.enderEmit.xmun").value("Sao Paulo"))
                .andExpect(jsonPath("$.nfe.infNFe.dest.xnome").value("Mercado Teste Ltda"))
                .andExpect(jsonPath("$.nfe.infNFe.dest.enderDest.cep").value("13010000"))
                .andExpect(jsonPath("$.nfe.infNFe.detList[0].id", notNullValue()))
                .andExpect(jsonPath("$.nfe.infNFe.detList[0].cprod").value("P001"))
                .andExpect(jsonPath("$.nfe.infNFe.detList[0].vprod").value(255.0))
                .andExpect(jsonPath("$.nfe.infNFe.total.icmsTot.vicms").value(45.9))
                .andExpect(jsonPath("$.nfe.infNFe.total.icmsTot.vnf").value(255.0))
                .andExpect(jsonPath("$.nfe.infNFe.transp.modFrete").value(0))
                .andExpect(jsonPath("$.nfe.infNFe.transp.transporta.xnome").value("Transportes Rapidos Ltda"))
                .andExpect(jsonPath("$.nfe.infNFe.infAdic").value("Pedido 987"));
    }

    @Test
    void reusaEmitenteDestinatarioEProduto() throws Exception {
        String primeira = importar(nota()).andReturn().getResponse().getContentAsString();
        String segunda = importar(nota("12341000012345", "12361000012347")).andReturn().getResponse()
                .getContentAsString();
        // Emitter, recipient and first item must keep the first note's ids; assertEquals reports
        // the failing path as its message.
        for (String caminho : new String[] {"$.nfe.infNFe.emit.id", "$.nfe.infNFe.dest.id",
                "$.nfe.infNFe.detList[0].id"}) {
            Object id = JsonPath.read(primeira, caminho);
            assertEquals(id, JsonPath.read(segunda, caminho), caminho);
        }
        assertNotEquals((Object) JsonPath.read(primeira, "$.id"),
                JsonPath.read(segunda, "$.id"));
        // Matching vProd followed by cEANTrib changes only the item's value and leaves the total
        // untouched. The final read of /nfe/1 checks that importing a changed quantity leaves the
        // first note's item at 10.
        importar(nota("12341000012345", "12371000012348", "<qCom>10.0000", "<qCom>4.0000", "<vProd>255.00</vProd>\n"
                + "          <cEANTrib>", "<vProd>102.00</vProd>\n          <cEANTrib>"))
                .andExpect(jsonPath("$.nfe.infNFe.detList[0].qcom").value(4.0))
                .andExpect(jsonPath("$.nfe.infNFe.detList[0].vprod").value(102.0));
        mockMvc.perform(get("/nfe/1")).andExpect(jsonPath("$.nfe.infNFe.detList[0].qcom").value(10.0));
    }

    @Test
    void listaNotas() throws Exception {
        importarTresNotas();
        // $[1] is the second import, the Devolucao note; its chNFe shows the replaced key tail,
        // and dhEmi is serialized in UTC with milliseconds.
        mockMvc.perform(get("/nfe"))
                .andExpect(jsonPath("$", hasSize(3)))
                .andExpect(jsonPath("$[1].id").value(2))
                .andExpect(jsonPath("$[1].natOp").value("Devolucao"))
                .andExpect(jsonPath("$[1].nnf").value("1234"))
                .andExpect(jsonPath("$[1].xnome").value("Loja Outra Ltda"))
                .andExpect(jsonPath("$[1].chNFe").value("35260311222333000181550010000012351000012346"))
                .andExpect(jsonPath("$[1].xmotivo").value("Autorizado o uso da NF-e"))
                .andExpect(jsonPath("$[1].uf").value("MG"))
                .andExpect(jsonPath("$[1].vnf").value(99.9))
                .andExpect(jsonPath("$[1].dhEmi").value("2026-03-01T13:15:00.000+00:00"))
                .andExpect(jsonPath("$[1].cnpjDest").value("99888777000166"));
    }

    @Test
    void buscaNotaPorId() throws Exception {
        importarTresNotas();
        // Id 3 is the third fixture note, whose nNF was changed to 1236.
        mockMvc.perform(get("/nfe/3"))
                .andExpect(jsonPath("$.id").value(3))
                .andExpect(jsonPath("$.nfe.infNFe.ide.nnf").value("1236"));
    }

    @Test
    void listaNotasPorCnpjDoDestinatario() throws Exception {
        importarTresNotas();
        // Notes 1 and 3 keep the sample's recipient and come back in id order, because contains
        // checks order.
        mockMvc.perform(get("/nfe/dest/" + CNPJ_DEST))
                .andExpect(jsonPath("$[*].nnf", contains("1234", "1236")))
                .andExpect(jsonPath("$[*].cnpjDest", contains(CNPJ_DEST, CNPJ_DEST)));
        mockMvc.perform(get("/nfe/dest/00000000000000")).andExpect(jsonPath("$", hasSize(0)));
    }

    @Test
    void buscaProtocoloPorChave() throws Exception {
        importarTresNotas();
        // Only the sample note keeps CHAVE, since the other two fixture notes replace its tail, so
        // exactly one protocol matches.
        mockMvc.perform(get("/nfe/prot/" + CHAVE))
                .andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].chNFe").value(CHAVE))
                .andExpect(jsonPath("$[0].dhRecbto").value("2026-03-01T10:16:02-03:00"));
    }

    @Test
    void listaDestinatarios() throws Exception {
        importarTresNotas();
        // Three notes give two recipients, because notes 1 and 3 share one, and the first
        // recipient keeps id 1.
        mockMvc.perform(get("/dest"))
                .andExpect(jsonPath("$", hasSize(2)))
                .andExpect(jsonPath("$[0].id").value(1))
                .andExpect(jsonPath("$[0].nome").value("Mercado Teste Ltda"))
                .andExpect(jsonPath("$[0].cnpj").value(CNPJ_DEST))
                .andExpect(jsonPath("$[0].uf").value("SP"))
                .andExpect(jsonPath("$[0].municipio").value("Campinas"))
                .andExpect(jsonPath("$[0].telefone").value("1932325555"));
    }

    @Test
    void buscaDestinatarioPorId() throws Exception {
        importarTresNotas();
        // Id 2 is the recipient introduced by the second fixture note, with UF MG set by the
        // indentation-sensitive replacement.
        mockMvc.perform(get("/dest/2"))
                .andExpect(jsonPath("$.cnpj").value("99888777000166"))
                .andExpect(jsonPath("$.enderDest.uf").value("MG"));
    }

    @Test
    void listaProdutos() throws Exception {
        importarTresNotas();
        // P001 appears once even though it is in two notes, and P002 comes from the second note.
        mockMvc.perform(get("/produto"))
                .andExpect(jsonPath("$[*].codigo", contains("P001", "P002")))
                .andExpect(jsonPath("$[0].descricao").value("Arroz tipo 1 5kg"))
                .andExpect(jsonPath("$[0].ean").value("7891234567895"))
                .andExpect(jsonPath("$[0].ncm").value("10063021"))
                .andExpect(jsonPath("$[0].unidade").value("UN"));
    }

    @Test
    void idDesconhecidoRespondeStatusDaValidationException() throws Exception {
        // Nothing is imported, so both ids are unknown. The messages are the descriptions of
        // DESTINATARIO_NAO_ENCONTRADO and INTERNAL_SERVER_ERROR, each answered with its own
        // status.
        mockMvc.perform(get("/dest/99")).andExpect(status().isNotFound())
                .andExpect(jsonPath("$.message").value("Destinatário não encontrado."));
        mockMvc.perform(get("/nfe/99")).andExpect(status().isInternalServerError())
                .andExpect(jsonPath("$.message").value("Erro interno do servidor."));
    }

    @Test
    void listasMostramNotaImportadaDepoisDeLidas() throws Exception {
        // Each list is read before the later imports and again after them, to check that a listing
        // already read still picks up new notes.
        String[] listas = {"/nfe", "/dest", "/nfe/dest/" + CNPJ_DEST, "/produto"};
        importar(nota());
        for (String lista : listas) {
            mockMvc.perform(get(lista)).andExpect(jsonPath("$", hasSize(1)));
        }
        importar(nota(CNPJ_DEST, "99888777000166", "P001", "P002"));
        importar(nota("12341000012345", "12361000012347"));
        for (String lista : listas) {
            // After these three imports /nfe holds 3 notes, while the recipient, per-CNPJ and
            // product lists hold 2, because the key-only note reuses the sample's recipient and
            // product.
            mockMvc.perform(get(lista)).andExpect(jsonPath("$", hasSize(lista.equals("/nfe") ? 3 : 2)));
        }
    }

    @Test
    void analisaNotasPorNaturezaDaOperacao() throws Exception {
        // With no notes the analysis key is still present with an empty array.
        mockMvc.perform(get("/nfe/analise")).andExpect(jsonPath("$.notasPorNaturezaOperacao", hasSize(0)));
        importarTresNotas();
        // The names are matched in any order, and each count is picked by a filter on its name
        // rather than by position.
        mockMvc.perform(get("/nfe/analise"))
                .andExpect(jsonPath("$.notasPorNaturezaOperacao[*].nome", containsInAnyOrder("Venda", "Devolucao")))
                .andExpect(jsonPath("$.notasPorNaturezaOperacao[?(@.nome == 'Venda')].quantidade", contains(2)))
                .andExpect(jsonPath("$.notasPorNaturezaOperacao[?(@.nome == 'Devolucao')].quantidade", contains(1)));
    }
}
