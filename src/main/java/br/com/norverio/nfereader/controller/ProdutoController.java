/*
 * REST endpoint under produto that lists every product known to ProdutoService as a
 * ProdutoCabecalhoDTO of code, description, EAN, NCM and commercial unit.
 */
package br.com.norverio.nfereader.controller;

import br.com.norverio.nfereader.model.dto.ProdutoCabecalhoDTO;
import br.com.norverio.nfereader.service.ProdutoService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("produto")
public class ProdutoController {

    private final ProdutoService produtoService;

    public ProdutoController(ProdutoService produtoService) {
        this.produtoService = produtoService;
    }

    @GetMapping
    public List<ProdutoCabecalhoDTO> getAll() {
        // Each element is a det item. The tests expect a product that was imported in several
        // notes to appear here only once, in order of first import.
        return produtoService.getAll().stream()
                .map(det -> new ProdutoCabecalhoDTO(det.getCProd(), det.getXProd(), det.getCEAN(), det.getNcm(),
                        det.getUCom()))
                .collect(Collectors.toList());
    }
}
