/*
 * Service over ProdutoRepository for Det lines: getAll is cached as one list that any save clears,
 * while the nine-field match is passed straight to the repository without caching.
 */
package br.com.norverio.nfereader.service;

import br.com.norverio.nfereader.model.nfe.Det;
import br.com.norverio.nfereader.model.nfe.NFeEmit;
import br.com.norverio.nfereader.repository.ProdutoRepository;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class ProdutoService {

    private final ProdutoRepository produtoRepository;

    public ProdutoService(ProdutoRepository produtoRepository) {
        this.produtoRepository = produtoRepository;
    }

    @Cacheable("ProdutoService_getAll")
    public List<Det> getAll() {
        return (List<Det>) produtoRepository.findAll();
    }

    @CacheEvict(value = "ProdutoService_getAll", allEntries = true)
    public Det save(Det det) {
        return produtoRepository.save(det);
    }

    public Optional<Det> getByCProdAndEmit(String cProd, NFeEmit emit, String cfop, BigDecimal qCom,
            BigDecimal vUnCom, BigDecimal vProd, String qTrib, String vUnTrib, String indTot) {
        // Empty when no Det matches all nine values; the arguments are passed in the order of the
        // query's positional parameters, from ?1 to ?9.
        return produtoRepository.findBycProdAndEmit(cProd, emit, cfop, qCom, vUnCom, vProd, qTrib, vUnTrib, indTot);
    }


}
