/*
 * Holds the transport section of an InfNFe: the modFrete value and an optional Transporta carrier.
 * It owns the infNFe foreign key, while the Transporta row owns the key back to it.
 */
package br.com.norverio.nfereader.model.nfe;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.OneToOne;

@Entity
public class Transp extends BaseEntity {

	@OneToOne
	@JsonIgnore
	private InfNFe infNFe;

	/**
	 * Primitive, so it reads 0 when never set and cannot hold null.
	 */
	private int modFrete;

	@OneToOne(cascade = CascadeType.ALL, mappedBy = "transp")
	private Transporta transporta;

	public Transp(final InfNFe infNFe, final int modFrete, final Transporta transporta) {
		super();

		this.infNFe = infNFe;
		this.modFrete = modFrete;
		this.transporta = transporta;
	}

	public Transp() {
		super();
	}

	public InfNFe getInfNFe() {
		return infNFe;
	}

	public int getModFrete() {
		return modFrete;
	}

	public Transporta getTransporta() {
		return transporta;
	}

	@JsonIgnore
	public void setInfNFe(final InfNFe infNFe) {
		this.infNFe = infNFe;
	}

	public void setModFrete(final int modFrete) {
		this.modFrete = modFrete;
	}

	public void setTransporta(final Transporta transporta) {
		this.transporta = transporta;
	}
}
