/*
 * Spring Data repository for Dest entities, adding a derived lookup by CNPJ that returns empty
 * when none matches.
 */
package br.com.norverio.nfereader.repository;

import br.com.norverio.nfereader.model.nfe.Dest;

import java.util.Optional;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DestRepository extends PagingAndSortingRepository<Dest, Long> {

    Optional<Dest> getByCnpj(String cnpj);

}
