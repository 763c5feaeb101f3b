package br.com.norverio.nfereader.model;

/**
 * One category of a quantitative analysis and how many notes fall under it.
 */
public class ItemAnalise {

    private final String nome;
    /**
     * A long, because Collectors.counting yields a Long per category.
     */
    private final long quantidade;

    public ItemAnalise(final String nome, final long quantidade) {
        this.nome = nome;
        this.quantidade = quantidade;
    }

    public String getNome() {
        return nome;
    }

    public long getQuantidade() {
        return quantidade;
    }
}
