/*
 * Groups the given notes by the natOp of their Ide and returns one ItemAnalise per distinct value,
 * with how many notes carry it. The LinkedHashMap keeps the categories in the order each value
 * first appears in the input list. The name under which /nfe/analise reports this result is read
 * from the class's own annotation.
 */
package br.com.norverio.nfereader.analise;

import br.com.norverio.nfereader.annotations.AnaliseQuantidadeAnnotation;
import br.com.norverio.nfereader.model.ItemAnalise;
import br.com.norverio.nfereader.model.nfe.NfeProc;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Counts the notes per natureza da operação (Ide.natOp).
 */
@AnaliseQuantidadeAnnotation(nomeAnalise = "notasPorNaturezaOperacao")
public class AnaliseNaturezaOperacao implements AnaliseQuantitativaInterface {

    @Override
    public List<ItemAnalise> processar(List<NfeProc> nfeProcs) {
        // Example: notes with natOp Venda, Devolucao, Venda give [Venda 2, Devolucao 1], and an
        // empty list gives an empty list. groupingBy throws on a null key, so every note needs a
        // non-null natOp.
        return nfeProcs.stream()
                .collect(Collectors.groupingBy(nfeProc -> nfeProc.getNfe().getInfNFe().getIde().getNatOp(),
                        LinkedHashMap::new, Collectors.counting()))
                .entrySet().stream()
                .map(entry -> new ItemAnalise(entry.getKey(), entry.getValue()))
                .collect(Collectors.toList());
    }

    @Override
    public String getNomeAnalise() {
        return getClass().getAnnotation(AnaliseQuantidadeAnnotation.class).nomeAnalise();
    }
}
