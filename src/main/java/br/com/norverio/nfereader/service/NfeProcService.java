/*
 * Service over NfeProcRepository that caches the full list and the per-CNPJ lookups, and clears
 * both caches plus DestService's list cache on every save, so reads after a save go back to the
 * repository.
 */
package br.com.norverio.nfereader.service;

import br.com.norverio.nfereader.enums.EnumException;
import br.com.norverio.nfereader.exception.ValidationException;
import br.com.norverio.nfereader.model.nfe.NfeProc;
import br.com.norverio.nfereader.repository.NfeProcRepository;

import java.util.List;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class NfeProcService {

    private final NfeProcRepository nfeProcRepository;

    public NfeProcService(NfeProcRepository nfeProcRepository) {
        this.nfeProcRepository = nfeProcRepository;
    }

    /**
     * DestService_getAll is cleared here too, so a Dest list cached by DestService is reloaded
     * after a process is saved through this method.
     */
    @CacheEvict(value = {"NfeProcService_getAll", "DestService_getAll", "NfeProcService_getByCnpj"}, allEntries = true)
    public NfeProc save(NfeProc entity) {
        return nfeProcRepository.save(entity);
    }


    @Cacheable("NfeProcService_getAll")
    @Transactional
    public List<NfeProc> getAll() {
        return (List<NfeProc>) nfeProcRepository.findAll();
    }

    public NfeProc getById(long id) {
        // A missing id surfaces as ValidationException with INTERNAL_SERVER_ERROR rather than an
        // empty result.
        return nfeProcRepository.findById(id).orElseThrow(() -> new ValidationException(EnumException.INTERNAL_SERVER_ERROR));
    }

    /**
     * Cached per cnpj argument; an empty list is cached as well and stays until the next save
     * clears it.
     */
    @Cacheable("NfeProcService_getByCnpj")
    public List<NfeProc> getByCnpj(String cnpj) {
        return nfeProcRepository.findByNfe_InfNFe_DestCnpj(cnpj);
    }

}
