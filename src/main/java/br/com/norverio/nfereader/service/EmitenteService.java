/*
 * Thin service that saves NFeEmit records and looks them up by CNPJ through EmitenteRepository,
 * with no caching, so each call reaches the repository.
 */
package br.com.norverio.nfereader.service;

import br.com.norverio.nfereader.model.nfe.NFeEmit;
import br.com.norverio.nfereader.repository.EmitenteRepository;

import java.util.Optional;

import org.springframework.stereotype.Service;

@Service
public class EmitenteService {

    private final EmitenteRepository emitenteRepository;

    public EmitenteService(EmitenteRepository emitenteRepository) {
        this.emitenteRepository = emitenteRepository;
    }

    public NFeEmit save(NFeEmit nFeEmit) {
        return emitenteRepository.save(nFeEmit);
    }

    public Optional<NFeEmit> getByCnpj(String cnpj) {
        // Empty Optional when no NFeEmit has this CNPJ.
        return emitenteRepository.getByCnpj(cnpj);
    }

}
