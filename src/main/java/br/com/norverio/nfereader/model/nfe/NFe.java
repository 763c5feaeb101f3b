/*
 * Wraps one InfNFe and points back to the NfeProc it belongs to; this table stores the key to
 * NfeProc, while the InfNFe row stores the key back here.
 */
package br.com.norverio.nfereader.model.nfe;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.OneToOne;

@Entity
public class NFe extends BaseEntity {
	@OneToOne
	@JsonIgnore
	private NfeProc nfeProc;

	/**
	 * mappedBy side: the link is only stored once infNFe.setNfe(this) has been called.
	 */
	@OneToOne(cascade = CascadeType.ALL, mappedBy = "nfe")
	private InfNFe infNFe = new InfNFe();

	public NFe(final NfeProc nfeProc, final InfNFe infNFe) {
		super();

		this.nfeProc = nfeProc;
		this.infNFe = infNFe;
	}

	public NFe() {
		super();
	}

	public NfeProc getNfeProc() {
		return nfeProc;
	}

	public InfNFe getInfNFe() {
		return infNFe;
	}

	@JsonIgnore
	public void setNfeProc(final NfeProc nfeProc) {
		this.nfeProc = nfeProc;
	}

	public void setInfNFe(final InfNFe infNFe) {
		this.infNFe = infNFe;
	}

}
