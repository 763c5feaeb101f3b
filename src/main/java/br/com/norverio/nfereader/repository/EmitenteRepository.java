/*
 * Spring Data repository for NFeEmit entities; getByCnpj is derived from its name and yields an
 * empty Optional when no row has that CNPJ.
 */
package br.com.norverio.nfereader.repository;

import br.com.norverio.nfereader.model.nfe.NFeEmit;

import java.util.Optional;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EmitenteRepository extends PagingAndSortingRepository<NFeEmit, Long> {



    Optional<NFeEmit> getByCnpj(String cnpj);
}
