/*
 * Stores a carrier's identity and address as plain strings with no validation. It holds the
 * foreign key to its Transp, so setTransp must be called before saving for the carrier to be
 * reached from Transp.getTransporta() after reloading.
 */
package br.com.norverio.nfereader.model.nfe;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Entity;
import javax.persistence.OneToOne;

@Entity
public class Transporta extends BaseEntity {

	/**
	 * Owning side of the Transp link, hidden from JSON so a serialized Transp does not recurse
	 * through its carrier.
	 */
	@OneToOne
	@JsonIgnore
	private Transp transp;

	private String cnpj;
	private String xNome;
	private String ie;
	private String xEnder;
	private String xMun;
	private String uf;

	/**
	 * Values are stored as given, and null arguments leave the matching columns empty.
	 */
	public Transporta(final Transp transp, final String cnpj, final String xNome, final String ie, final String xEnder,
			final String xMun, final String uf) {
		super();

		this.transp = transp;
		this.cnpj = cnpj;
		this.xNome = xNome;
		this.ie = ie;
		this.xEnder = xEnder;
		this.xMun = xMun;
		this.uf = uf;
	}

	public Transporta() {
		super();
	}

	public Transp getTransp() {
		return transp;
	}

	public String getCnpj() {
		return cnpj;
	}

	public String getXNome() {
		return xNome;
	}

	public String getIe() {
		return ie;
	}

	public String getXEnder() {
		return xEnder;
	}

	public String getXMun() {
		return xMun;
	}

	public String getUf() {
		return uf;
	}

	@JsonIgnore
	public void setTransp(final Transp transp) {
		this.transp = transp;
	}

	public void setCnpj(final String cnpj) {
		this.cnpj = cnpj;
	}

	public void setXNome(final String xNome) {
		this.xNome = xNome;
	}

	public void setIe(final String ie) {
		this.ie = ie;
	}

	public void setXEnder(final String xEnder) {
		this.xEnder = xEnder;
	}

	public void setXMun(final String xMun) {
		this.xMun = xMun;
	}

	public void setUf(final String uf) {
		this.uf = uf;
	}
}
