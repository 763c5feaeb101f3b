/*
 * Stores the issuer of an invoice as plain text fields plus an EnderEmit address reached through a
 * one-to-one that cascades all operations. The address row holds the foreign key, through its emit
 * field, so the address must reference this object for the link to be stored when saved.
 */
package br.com.norverio.nfereader.model.nfe;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.OneToOne;

@Entity
public class NFeEmit extends BaseEntity {
	private String cnpj;
	private String xNome;
	private String xFant;
	private String ie;
	private String crt;

	/**
	 * Non-null after the no-arg constructor; the full constructor replaces it, with null if null
	 * is passed.
	 */
	@OneToOne(cascade = CascadeType.ALL, mappedBy = "emit")
	private EnderEmit enderEmit = new EnderEmit();

	public NFeEmit(final String cnpj, final String xNome, final String xFant, final String ie, final String crt,
			final EnderEmit enderEmit) {
		super();

		this.cnpj = cnpj;
		this.xNome = xNome;
		this.xFant = xFant;
		this.ie = ie;
		this.crt = crt;
		this.enderEmit = enderEmit;
	}

	public NFeEmit() {
		super();
	}

	public String getCnpj() {
		return cnpj;
	}

	public String getXNome() {
		return xNome;
	}

	public String getXFant() {
		return xFant;
	}

	public String getIe() {
		return ie;
	}

	public String getCrt() {
		return crt;
	}

	public EnderEmit getEnderEmit() {
		return enderEmit;
	}

	public void setCnpj(final String cnpj) {
		this.cnpj = cnpj;
	}

	public void setXNome(final String xNome) {
		this.xNome = xNome;
	}

	public void setXFant(final String xFant) {
		this.xFant = xFant;
	}

	public void setIe(final String ie) {
		this.ie = ie;
	}

	public void setCrt(final String crt) {
		this.crt = crt;
	}

	public void setEnderEmit(final EnderEmit enderEmit) {
		this.enderEmit = enderEmit;
	}
}
