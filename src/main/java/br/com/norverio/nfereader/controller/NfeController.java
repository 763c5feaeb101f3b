/*
 * REST endpoints under nfe that import nfeProc XML files and read stored notes back. An upload is
 * parsed into a DOM and turned into an NfeProc by NFeBuilder, which also receives the recipient,
 * issuer and product services, and the result is saved through NfeProcService. The listing
 * endpoints flatten each note into an NFeCabecalhoDTO through toCabecalho. The analysis endpoint
 * hands all stored notes to every AnaliseQuantitativaInterface bean that Spring injects.
 */
package br.com.norverio.nfereader.controller;

import br.com.norverio.nfereader.analise.AnaliseQuantitativaInterface;
import br.com.norverio.nfereader.builder.NFeBuilder;
import br.com.norverio.nfereader.model.ItemAnalise;
import br.com.norverio.nfereader.model.dto.NFeCabecalhoDTO;
import br.com.norverio.nfereader.model.nfe.Dest;
import br.com.norverio.nfereader.model.nfe.Ide;
import br.com.norverio.nfereader.model.nfe.InfNFe;
import br.com.norverio.nfereader.model.nfe.NfeProc;
import br.com.norverio.nfereader.model.nfe.ProtNFe;
import br.com.norverio.nfereader.service.DestService;
import br.com.norverio.nfereader.service.EmitenteService;
import br.com.norverio.nfereader.service.NfeProcService;
import br.com.norverio.nfereader.service.ProdutoService;
import br.com.norverio.nfereader.service.ProtService;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathFactory;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

@RestController
@RequestMapping("nfe")
public class NfeController {

    private final NfeProcService nfeProcService;
    private final DestService destService;
    private final EmitenteService emitenteService;
    private final ProdutoService produtoService;
    private final ProtService protService;
    /**
     * Every AnaliseQuantitativaInterface bean in the context, injected by Spring as a list, so
     * adding such a bean adds a key to the analisar result.
     */
    private final List<AnaliseQuantitativaInterface> analises;

    public NfeController(NfeProcService nfeProcService, DestService destService,
                         EmitenteService emitenteService, ProdutoService produtoService,
                         ProtService protService, List<AnaliseQuantitativaInterface> analises) {
        this.nfeProcService = nfeProcService;
        this.destService = destService;
        this.emitenteService = emitenteService;
        this.produtoService = produtoService;
        this.protService = protService;
        this.analises = analises;
    }

    @GetMapping
    public List<NFeCabecalhoDTO> getAll() {
        // toCabecalho dereferences ide, dest, protNFe and total, so one stored note that lacks any
        // of them makes the whole listing fail.
        return nfeProcService.getAll().stream().map(this::toCabecalho).collect(Collectors.toList());
    }

    @GetMapping("{id}")
    public NfeProc getById(@PathVariable long id) {
        return nfeProcService.getById(id);
    }

    @GetMapping("dest/{cnpj}")
    public List<NFeCabecalhoDTO> getByCnpj(@PathVariable String cnpj) {
        // An unknown CNPJ yields an empty list rather than an error, as the tests expect.
        return nfeProcService.getByCnpj(cnpj).stream().map(this::toCabecalho).collect(Collectors.toList());
    }

    @GetMapping("prot/{chNFe}")
    public List<ProtNFe> getProt(@PathVariable String chNFe) {
        return protService.getByChNFe(chNFe);
    }

    /**
     * Runs every registered analysis over all stored notes, keyed by the analysis's name.
     */
    @GetMapping("analise")
    public Map<String, List<ItemAnalise>> analisar() {
        // All notes are fetched once, and that same list is handed to every analysis.
        List<NfeProc> nfeProcs = nfeProcService.getAll();
        Map<String, List<ItemAnalise>> resultado = new LinkedHashMap<>();
        // Map.put keeps only the last value for a repeated key, so two analyses with the same name
        // would overwrite each other; the keys follow the order of the injected list.
        analises.forEach(analise -> resultado.put(analise.getNomeAnalise(), analise.processar(nfeProcs)));
        return resultado;
    }

    /**
     * Imports one nfeProc XML. The parser is not namespace aware, so the builder's XPath
     * expressions match the elements of the NF-e default namespace without a prefix.
     */
    @PostMapping
    public NfeProc importar(@RequestParam("file") MultipartFile file)
            throws ParserConfigurationException, SAXException, IOException {
        // A malformed file makes parse throw SAXException, which leaves this method before
        // anything is built or saved.
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.getInputStream());

        // A new builder is created per request, with its own XPath, because XPath objects are not
        // thread-safe; each step is called once, in this order, before build().
        NfeProc nfeProc = new NFeBuilder(document, XPathFactory.newInstance().newXPath(),
                destService, emitenteService, produtoService)
                .comNFe()
                .comProtNFe()
                .comInfNfe()
                .comIde()
                .comEmit()
                .comDest()
                .comICMSTot()
                .comTransportadora()
                .comItens()
                .build();

        // The entity returned by save is sent back, so the response carries the generated ids that
        // the tests read.
        return nfeProcService.save(nfeProc);
    }

    private NFeCabecalhoDTO toCabecalho(NfeProc nfeProc) {
        InfNFe infNFe = nfeProc.getNfe().getInfNFe();
        Ide ide = infNFe.getIde();
        Dest dest = infNFe.getDest();
        // ZonedDateTime.parse needs dhEmi in ISO form with an offset, for example ending in
        // -03:00; text without one throws DateTimeParseException and fails the listing.
        return new NFeCabecalhoDTO(nfeProc.getId(), ide.getNatOp(), ide.getNNF(), dest.getXNome(),
                nfeProc.getProtNFe().getChNFe(), nfeProc.getProtNFe().getCxMotivo(), dest.getEnderDest().getUf(),
                infNFe.getTotal().getIcmsTot().getVNF(), GregorianCalendar.from(ZonedDateTime.parse(ide.getDhEmi())),
                dest.getCnpj());
    }
}
