package br.com.norverio.nfereader.repository;

import br.com.norverio.nfereader.model.nfe.Det;
import br.com.norverio.nfereader.model.nfe.NFeEmit;

import java.math.BigDecimal;
import java.util.Optional;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ProdutoRepository extends PagingAndSortingRepository<Det, Long> {

    /**
     * The product is matched by code together with the issuer, and by the line's CFOP,
     * quantities, prices and total, so that another note's values are not taken for this one.
     */
    @Query("select d from Det d where d.cProd = ?1 and d.emit = ?2 and d.cfop = ?3 and d.qCom = ?4"
            + " and d.vUnCom = ?5 and d.vProd = ?6 and d.qTrib = ?7 and d.vUnTrib = ?8 and d.indTot = ?9")
    Optional<Det> findBycProdAndEmit(String cProd, NFeEmit emit, String cfop, BigDecimal qCom, BigDecimal vUnCom,
            BigDecimal vProd, String qTrib, String vUnTrib, String indTot);

}
