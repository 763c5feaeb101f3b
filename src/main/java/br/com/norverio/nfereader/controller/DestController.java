/*
 * REST endpoints under dest. The list view maps each recipient from DestService into a
 * DestCabecalhoDTO summary of id, name, CNPJ, UF, municipality and phone. The by-id view returns
 * the full Dest entity exactly as the service gives it.
 */
package br.com.norverio.nfereader.controller;

import br.com.norverio.nfereader.model.dto.DestCabecalhoDTO;
import br.com.norverio.nfereader.model.nfe.Dest;
import br.com.norverio.nfereader.service.DestService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("dest")
public class DestController {

    private final DestService destService;

    public DestController(DestService destService) {
        this.destService = destService;
    }

    @GetMapping
    public List<DestCabecalhoDTO> getAll() {
        // UF, municipality and phone come from the address, so a Dest whose EnderDest is null
        // makes the whole listing throw NullPointerException.
        return destService.getAll().stream()
                .map(dest -> new DestCabecalhoDTO(dest.getId(), dest.getXNome(), dest.getCnpj(),
                        dest.getEnderDest().getUf(), dest.getEnderDest().getXMun(), dest.getEnderDest().getFone()))
                .collect(Collectors.toList());
    }

    @GetMapping("{id}")
    public Dest getById(@PathVariable Long id) {
        return destService.getById(id);
    }
}
