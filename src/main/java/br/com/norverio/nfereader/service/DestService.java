/*
 * Service over DestRepository that caches the full Dest list under DestService_getAll and clears
 * it whenever a Dest goes through save, so the next getAll call reads the repository again.
 */
package br.com.norverio.nfereader.service;

import br.com.norverio.nfereader.enums.EnumException;
import br.com.norverio.nfereader.exception.ValidationException;
import br.com.norverio.nfereader.model.nfe.Dest;
import br.com.norverio.nfereader.repository.DestRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class DestService {


    private final DestRepository destRepository;

    public DestService(DestRepository destRepository) {
        this.destRepository = destRepository;
    }


    @Cacheable("DestService_getAll")
    public List<Dest> getAll() {
        // The cast relies on findAll returning a List at run time; with no parameters the cache
        // holds a single entry for the whole list.
        return (List<Dest>) destRepository.findAll();
    }

    public Optional<Dest> getByCnpj(String cnpj) {
        return destRepository.getByCnpj(cnpj);
    }

    public Dest getById(Long id) {
        // A missing id throws ValidationException with DESTINATARIO_NAO_ENCONTRADO, while
        // getByCnpj returns an empty Optional instead.
        return destRepository.findById(id).orElseThrow(() -> new ValidationException(EnumException.DESTINATARIO_NAO_ENCONTRADO));
    }

    @CacheEvict(value = "DestService_getAll", allEntries = true)
    public Dest save(Dest dest) {
        return destRepository.save(dest);
    }

}
