/*
 * Contract for a named quantitative analysis that turns a list of processed notes into analysis
 * items.
 */
package br.com.norverio.nfereader.analise;

import br.com.norverio.nfereader.model.ItemAnalise;
import br.com.norverio.nfereader.model.nfe.NfeProc;

import java.util.List;

public interface AnaliseQuantitativaInterface {
    List<ItemAnalise> processar(List<NfeProc> nfeProcs);

    String getNomeAnalise();
}
