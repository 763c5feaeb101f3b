/*
 * Root of a processed invoice, tying an NFe to its ProtNFe; both cascade from here, and each child
 * keeps the foreign key in its own nfeProc field, which must be set to this object before saving.
 */
package br.com.norverio.nfereader.model.nfe;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.OneToOne;

@Entity
public class NfeProc extends BaseEntity {

	@OneToOne(cascade = CascadeType.ALL, mappedBy = "nfeProc")
	private NFe nfe = new NFe();

	@OneToOne(cascade = CascadeType.ALL, mappedBy = "nfeProc")
	private ProtNFe protNFe = new ProtNFe();

	/**
	 * Kept apart from ProtNFe's chNFe; nothing here keeps the two equal.
	 */
	private String chaveNFe;

	public NfeProc(final NFe nfe, final ProtNFe protNFe, final String chaveNFe) {
		super();

		this.nfe = nfe;
		this.protNFe = protNFe;
		this.chaveNFe = chaveNFe;
	}

	public NfeProc() {
		super();

	}

	public NFe getNfe() {
		return nfe;
	}

	public ProtNFe getProtNFe() {
		return protNFe;
	}

	public String getChaveNFe() {
		return chaveNFe;
	}

	public void setNfe(final NFe nfe) {
		this.nfe = nfe;
	}

	public void setProtNFe(final ProtNFe protNFe) {
		this.protNFe = protNFe;
	}

	public void setChaveNFe(final String chaveNFe) {
		this.chaveNFe = chaveNFe;
	}

}
