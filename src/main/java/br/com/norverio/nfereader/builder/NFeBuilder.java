/*
 * Turns a parsed NF-e XML Document into an NfeProc object graph by evaluating XPath expressions
 * one section at a time. Each com... step reads one section into a builder field or into the
 * shared InfNFe, and build() then links the pieces under the NfeProc created in the constructor.
 * The issuer, the recipient and the item products are looked up through the services and saved
 * when not found, so stored records are shared across notes. Call comNFe and comInfNfe first, and
 * comEmit before comItens, because later steps read those fields.
 */
package br.com.norverio.nfereader.builder;

import br.com.norverio.nfereader.model.nfe.Dest;
import br.com.norverio.nfereader.model.nfe.Det;
import br.com.norverio.nfereader.model.nfe.EnderDest;
import br.com.norverio.nfereader.model.nfe.EnderEmit;
import br.com.norverio.nfereader.model.nfe.ICMSTot;
import br.com.norverio.nfereader.model.nfe.Ide;
import br.com.norverio.nfereader.model.nfe.InfNFe;
import br.com.norverio.nfereader.model.nfe.NFe;
import br.com.norverio.nfereader.model.nfe.NFeEmit;
import br.com.norverio.nfereader.model.nfe.NfeProc;
import br.com.norverio.nfereader.model.nfe.ProtNFe;
import br.com.norverio.nfereader.model.nfe.Total;
import br.com.norverio.nfereader.model.nfe.Transp;
import br.com.norverio.nfereader.model.nfe.Transporta;
import br.com.norverio.nfereader.service.DestService;
import br.com.norverio.nfereader.service.EmitenteService;
import br.com.norverio.nfereader.service.ProdutoService;
import br.com.norverio.nfereader.utils.XMLUtils;

import java.math.BigDecimal;
import java.util.Optional;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import static br.com.norverio.nfereader.utils.XMLUtils.extractBigDecimalValue;
import static br.com.norverio.nfereader.utils.XMLUtils.extractTextValue;

/**
 * One instance reads one Document, and every step mutates the shared fields that build() later
 * assembles into a single NfeProc.
 */
public class NFeBuilder {
    /**
     * Tag name shared by the carrier, issuer and recipient sections.
     */
    public static final String X_NOME = "xNome";
    private final Document document;
    private final XPath xpath;
    private final EmitenteService emitenteService;
    private final ProdutoService produtoService;
    private final DestService destService;

    /**
     * Created up front so that comProtNFe can hand it to ProtNFe and store the access key on it
     * before build() wires the rest.
     */
    private final NfeProc nfeProc;

    /**
     * Partial results held between steps until build() links them.
     */
    private Ide ide;
    private NFe nfe;
    private InfNFe infNFe;
    private ProtNFe protNFe;
    private NFeEmit nfeEmit;
    private Dest dest;

    public NFeBuilder(Document document,
                      XPath xpath,
                      DestService destService,
                      EmitenteService emitenteService,
                      ProdutoService produtoService) {
        this.destService = destService;
        this.document = document;
        this.xpath = xpath;
        this.emitenteService = emitenteService;
        this.produtoService = produtoService;
        this.nfeProc = new NfeProc();
    }

    /**
     * Starts an empty NFe; build() links the other sections only when this step has run.
     */
    public NFeBuilder comNFe() {
        this.nfe = new NFe();
        return this;
    }

    public NFeBuilder comProtNFe() {
        Element xmlInfProt = (Element) XMLUtils.getObject(document, xpath, "//protNFe/infProt", XPathConstants.NODE);

        // Without an infProt node an empty ProtNFe is kept, and the NfeProc gets no access key.
        if (null == xmlInfProt) {
            this.protNFe = new ProtNFe();
            return this;
        }

        this.protNFe = new ProtNFe(this.nfeProc,
                extractTextValue(xmlInfProt.getElementsByTagName("tpAmb")),
                extractTextValue(xmlInfProt.getElementsByTagName("chNFe")),
                extractTextValue(xmlInfProt.getElementsByTagName("dhRecbto")),
                extractTextValue(xmlInfProt.getElementsByTagName("cStat")),
                extractTextValue(xmlInfProt.getElementsByTagName("xMotivo")));

        // The access key is read again from the same node and also copied onto the NfeProc itself.
        this.nfeProc.setChaveNFe(extractTextValue(xmlInfProt.getElementsByTagName("chNFe")));

        return this;
    }

    /**
     * Must run after comNFe so the NFe is linked, and before the transport, totals and item steps,
     * which all write into this InfNFe.
     */
    public NFeBuilder comInfNfe() {
        this.infNFe = new InfNFe();
        this.infNFe.setNfe(nfe);

        Object infAdicional = XMLUtils.getObject(document, xpath, "//infNFe/infAdic/infCpl", XPathConstants.STRING);

        // The complementary text is stored whenever the lookup returns a non-null value.
        if (null != infAdicional) {
            this.infNFe.setInfAdic(infAdicional.toString());
        }
        return this;
    }

    public NFeBuilder comTransportadora() {
        // Expects a transp node, because its modFrete is read without a null check further down.
        Element xmlTransp = (Element) XMLUtils.getObject(document, xpath, "//infNFe/transp", XPathConstants.NODE);

        Transp transp = new Transp();
        transp.setInfNFe(this.infNFe);

        Transporta transporta = new Transporta();
        transporta.setTransp(transp);

        // Transp and an empty Transporta are linked to each other and to InfNFe before the carrier
        // node is read, so a note without transporta still carries an empty carrier object.
        transp.setTransporta(transporta);

        this.infNFe.setTransp(transp);
        // parseInt throws NumberFormatException when the modFrete text is not a plain integer.
        transp.setModFrete(Integer.parseInt(extractTextValue(xmlTransp.getElementsByTagName("modFrete"))));

        xmlTransp = (Element) XMLUtils.getObject(document, xpath, "//infNFe/transp/transporta", XPathConstants.NODE);

        // Without a transporta child the carrier's fields stay unset.
        if (null == xmlTransp) {
            return this;
        }
        transporta.setCnpj(extractTextValue(xmlTransp.getElementsByTagName("CNPJ")));
        transporta.setXNome(extractTextValue(xmlTransp.getElementsByTagName(X_NOME)));
        transporta.setIe(extractTextValue(xmlTransp.getElementsByTagName("IE")));
        transporta.setXEnder(extractTextValue(xmlTransp.getElementsByTagName("xEnder")));
        transporta.setXMun(extractTextValue(xmlTransp.getElementsByTagName("xMun")));
        transporta.setUf(extractTextValue(xmlTransp.getElementsByTagName("UF")));

        return this;
    }

    /**
     * Passes the current infNFe into the Ide, so comInfNfe should run first; a missing ide node
     * yields an empty Ide.
     */
    public NFeBuilder comIde() {
        Element xmlIDE = (Element) XMLUtils.getObject(document, xpath, "//infNFe/ide", XPathConstants.NODE);

        if (null == xmlIDE) {
            this.ide = new Ide();
            return this;
        }

        this.ide = new Ide(this.infNFe,
                extractTextValue(xmlIDE.getElementsByTagName("cUF")),
                extractTextValue(xmlIDE.getElementsByTagName("cNF")),
                extractTextValue(xmlIDE.getElementsByTagName("natOp")),
                extractTextValue(xmlIDE.getElementsByTagName("nNF")),
                extractTextValue(xmlIDE.getElementsByTagName("dhEmi")),
                extractTextValue(xmlIDE.getElementsByTagName("tpNF")),
                extractTextValue(xmlIDE.getElementsByTagName("idDest")),
                extractTextValue(xmlIDE.getElementsByTagName("cMunFG")),
                extractTextValue(xmlIDE.getElementsByTagName("indFinal")),
                extractTextValue(xmlIDE.getElementsByTagName("indPres")));

        return this;
    }

    public NFeBuilder comEmit() {
        Element xmlEmit = (Element) XMLUtils.getObject(document, xpath, "//infNFe/emit", XPathConstants.NODE);
        // A note without emit gets an empty NFeEmit that is never saved, and comItens then uses it
        // for product lookups.
        if (null == xmlEmit) {
            this.nfeEmit = new NFeEmit();
            return this;
        }

        Element enderEmit = (Element) XMLUtils.getObject(document, xpath, "//infNFe/emit/enderEmit", XPathConstants.NODE);

        String cnpj = extractTextValue(xmlEmit.getElementsByTagName("CNPJ"));

        // The issuer is keyed by CNPJ alone: a stored match is reused as is and the note's other
        // issuer fields are ignored, while an unknown CNPJ builds a new issuer with its address
        // from this note.
        Optional<NFeEmit> byCnpj = this.emitenteService.getByCnpj(cnpj);

        if (byCnpj.isPresent()) {
            this.nfeEmit = byCnpj.get();
        } else {
            NFeEmit emitente = new NFeEmit(cnpj,
                    extractTextValue(xmlEmit.getElementsByTagName(X_NOME)),
                    extractTextValue(xmlEmit.getElementsByTagName("xFant")),
                    extractTextValue(xmlEmit.getElementsByTagName("IE")),
                    extractTextValue(xmlEmit.getElementsByTagName("CRT")),
                    null);
            emitente.setEnderEmit(new EnderEmit(emitente,
                    extractTextValue(enderEmit.getElementsByTagName("UF")),
                    extractTextValue(enderEmit.getElementsByTagName("xMun")),
                    extractTextValue(enderEmit.getElementsByTagName("fone"))));

            // The instance returned by save is kept, so the later steps work with what the service
            // returned rather than with the local object.
            this.nfeEmit = this.emitenteService.save(emitente);
        }

        return this;
    }

    public NFeBuilder comICMSTot() {
        Element xmlICMSTot = (Element) XMLUtils.getObject(document, xpath, "//infNFe/total/ICMSTot", XPathConstants.NODE);

        // When ICMSTot is absent, infNFe gets no Total at all.
        if (null == xmlICMSTot) {
            return this;
        }

        // Total and ICMSTot are linked both ways and attached to infNFe before their amounts are
        // filled in.
        Total total = new Total();
        ICMSTot icmsTot = new ICMSTot();
        icmsTot.setTotal(total);

        this.infNFe.setTotal(total);
        total.setInfNFe(this.infNFe);
        total.setIcmsTot(icmsTot);

        // Each amount is searched only inside the ICMSTot element, so same-named item tags such as
        // vProd under det are never picked up.
        icmsTot.setVBC(extractBigDecimalValue(xmlICMSTot.getElementsByTagName("vBC")));
        icmsTot.setVICMS(extractBigDecimalValue(xmlICMSTot.getElementsByTagName("vICMS")));
        icmsTot.setVBCST(extractBigDecimalValue(xmlICMSTot.getElementsByTagName("vBCST")));
        icmsTot.setVST(extractBigDecimalValue(xmlICMSTot.getElementsByTagName("vST")));
        icmsTot.setVProd(extractBigDecimalValue(xmlICMSTot.getElementsByTagName("vProd")));
        icmsTot.setVFrete(extractBigDecimalValue(xmlICMSTot.getElementsByTagName("vFrete")));
        icmsTot.setVSeg(extractBigDecimalValue(xmlICMSTot.getElementsByTagName("vSeg")));
        icmsTot.setVDesc(extractBigDecimalValue(xmlICMSTot.getElementsByTagName("vDesc")));
        icmsTot.setVII(extractBigDecimalValue(xmlICMSTot.getElementsByTagName("vII")));
        icmsTot.setVIPI(extractBigDecimalValue(xmlICMSTot.getElementsByTagName("vIPI")));
        icmsTot.setVPIS(extractBigDecimalValue(xmlICMSTot.getElementsByTagName("vPIS")));
        icmsTot.setVCOFINS(extractBigDecimalValue(xmlICMSTot.getElementsByTagName("vCOFINS")));
        icmsTot.setVOutro(extractBigDecimalValue(xmlICMSTot.getElementsByTagName("vOutro")));
        icmsTot.setVNF(extractBigDecimalValue(xmlICMSTot.getElementsByTagName("vNF")));

        return this;
    }

    public NFeBuilder comDest() {
        // Expects both a dest node and an enderDest node, since neither is checked before use.
        Element xmlDest = (Element) XMLUtils.getObject(document, xpath, "//infNFe/dest", XPathConstants.NODE);

        Element enderDest = (Element) XMLUtils.getObject(document, xpath, "//infNFe/dest/enderDest", XPathConstants.NODE);

        String cnpj = extractTextValue(xmlDest.getElementsByTagName("CNPJ"));

        // Recipients follow the same CNPJ rule as issuers: a stored match is reused unchanged, and
        // otherwise a new recipient with its address is built from this note and saved.
        Optional<Dest> byCnpj = this.destService.getByCnpj(cnpj);

        if (byCnpj.isPresent()) {
            this.dest = byCnpj.get();
        } else {
            Dest destObj = new Dest(cnpj,
                    extractTextValue(xmlDest.getElementsByTagName(X_NOME)),
                    extractTextValue(xmlDest.getElementsByTagName("indIEDest")),
                    extractTextValue(xmlDest.getElementsByTagName("IE")),
                    null);

            destObj.setEnderDest(new EnderDest(destObj,
                    extractTextValue(enderDest.getElementsByTagName("UF")),
                    extractTextValue(enderDest.getElementsByTagName("xMun")),
                    extractTextValue(enderDest.getElementsByTagName("fone")),
                    extractTextValue(enderDest.getElementsByTagName("xBairro")),
                    extractTextValue(enderDest.getElementsByTagName("CEP"))));

            this.dest = this.destService.save(destObj);
        }

        return this;
    }

    public NFeBuilder comItens() {
        // Every det element becomes one entry in the InfNFe item list; for example, a note with
        // three det elements adds three entries, each either reused or newly saved.
        NodeList nodeListItens = (NodeList) XMLUtils.getObject(document, xpath, "//infNFe/det", XPathConstants.NODESET);

        if (nodeListItens.getLength() > 0) {
            for (int i = 0; i < nodeListItens.getLength(); i++) {
                Element item = (Element) nodeListItens.item(i);

                // The commercial quantity, unit price and total are parsed as BigDecimal, while
                // the taxable quantity and unit price stay as text, both for the lookup and for a
                // new Det.
                String cProd = extractTextValue(item.getElementsByTagName("cProd"));
                String cfop = extractTextValue(item.getElementsByTagName("CFOP"));
                BigDecimal qCom = extractBigDecimalValue(item.getElementsByTagName("qCom"));
                BigDecimal vUnCom = extractBigDecimalValue(item.getElementsByTagName("vUnCom"));
                BigDecimal vProd = extractBigDecimalValue(item.getElementsByTagName("vProd"));
                String qTrib = extractTextValue(item.getElementsByTagName("qTrib"));
                String vUnTrib = extractTextValue(item.getElementsByTagName("vUnTrib"));
                String indTot = extractTextValue(item.getElementsByTagName("indTot"));
                Det det;
                // The same cProd from a different issuer is a different product. A stored product
                // is reused only when it holds this note's CFOP, quantities, prices and total.
                Optional<Det> byCProdAndEmit = this.produtoService.getByCProdAndEmit(cProd, this.nfeEmit, cfop, qCom,
                        vUnCom, vProd, qTrib, vUnTrib, indTot);

                if (byCProdAndEmit.isPresent()) {
                    det = byCProdAndEmit.get();
                } else {
                    // The descriptive fields are read only when no stored product matches the
                    // lookup.
                    String cEAN = extractTextValue(item.getElementsByTagName("cEAN"));
                    String xProd = extractTextValue(item.getElementsByTagName("xProd"));
                    String ncm = extractTextValue(item.getElementsByTagName("NCM"));
                    String uCom = extractTextValue(item.getElementsByTagName("uCom"));
                    String cEANTrib = extractTextValue(item.getElementsByTagName("cEANTrib"));
                    String uTrib = extractTextValue(item.getElementsByTagName("uTrib"));

                    det = this.produtoService.save(new Det(cProd, cEAN, xProd, ncm, cfop, uCom, qCom,
                            vUnCom, vProd, cEANTrib, uTrib, qTrib, vUnTrib, indTot, this.nfeEmit));
                }
                // Reused and new products alike are appended in document order.
                this.infNFe.getDetList().add(det);
            }
        }

        return this;
    }

    /**
     * Transport, totals and items were already attached to infNFe by their own steps, so this
     * method sets only the ide, the issuer and the recipient.
     */
    public NfeProc build() {
        this.nfeProc.setNfe(nfe);
        this.nfeProc.setProtNFe(protNFe);
        // Without comNFe nothing below runs, and the NfeProc carries only the protocol.
        if (this.nfe != null) {
            if (this.infNFe != null) {
                // Points the NFe back at the NfeProc, then attaches infNFe together with its Ide.
                this.nfeProc.getNfe().setNfeProc(this.nfeProc);
                this.nfeProc.getNfe().setInfNFe(this.infNFe);
                this.nfeProc.getNfe().getInfNFe().setIde(this.ide);
            }

            if (this.nfeEmit != null) {
                // infNFe is attached again in each branch, so the issuer and recipient links do
                // not depend on the branch above having run.
                this.nfeProc.getNfe().setInfNFe(this.infNFe);
                this.nfeProc.getNfe().getInfNFe().setEmit(this.nfeEmit);
            }

            if (this.dest != null) {
                this.nfeProc.getNfe().setInfNFe(this.infNFe);
                this.nfeProc.getNfe().getInfNFe().setDest(this.dest);
            }
        }
        return this.nfeProc;
    }
}
