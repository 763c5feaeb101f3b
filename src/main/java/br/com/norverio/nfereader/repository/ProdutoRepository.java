package br.com.norverio.nfereader.repository;

import br.com.norverio.nfereader.model.nfe.Det;
import br.com.norverio.nfereader.model.nfe.NFeEmit;

import java.util.Optional;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ProdutoRepository extends PagingAndSortingRepository<Det, Long> {

    /**
     * The lowercase c must match the field name cProd; the product is matched by code together
     * with the issuer.
     */
    Optional<Det> findBycProdAndEmit(String cProd, NFeEmit emit);

}
