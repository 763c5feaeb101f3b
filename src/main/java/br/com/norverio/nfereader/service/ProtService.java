/*
 * Passes a chNFe straight to ProtRepository and returns all ProtNFe records found for it, or an
 * empty list when there are none, without caching.
 */
package br.com.norverio.nfereader.service;

import br.com.norverio.nfereader.model.nfe.ProtNFe;
import br.com.norverio.nfereader.repository.ProtRepository;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ProtService {

    private final ProtRepository protRepository;

    public ProtService(ProtRepository protRepository) {
        this.protRepository = protRepository;
    }

    public List<ProtNFe> getByChNFe(String chNfe) {
        return protRepository.getByChNFe(chNfe);
    }

}
