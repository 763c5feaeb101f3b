/*
 * Spring Data repository for NfeProc; the derived finder walks the nfe and infNFe properties to
 * reach the Dest CNPJ and returns every match.
 */
package br.com.norverio.nfereader.repository;

import br.com.norverio.nfereader.model.nfe.NfeProc;

import java.util.List;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface NfeProcRepository extends PagingAndSortingRepository<NfeProc, Long> {


    List<NfeProc> findByNfe_InfNFe_DestCnpj(String cnpj);

}
