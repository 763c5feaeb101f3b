/*
 * Spring Data repository for ProtNFe; getByChNFe returns every ProtNFe whose chNFe equals the
 * argument, or an empty list when none does.
 */
package br.com.norverio.nfereader.repository;

import br.com.norverio.nfereader.model.nfe.ProtNFe;

import java.util.List;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ProtRepository extends PagingAndSortingRepository<ProtNFe, Long> {

    List<ProtNFe> getByChNFe(String chNFe);
}
