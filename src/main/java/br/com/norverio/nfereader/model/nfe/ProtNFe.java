/*
 * Holds the protocol data attached to an NfeProc. It owns the foreign key to NfeProc through
 * nfeProc, which JSON output skips so it does not loop back to the parent. Every other field holds
 * text exactly as given, with no parsing or checks, so dates and status codes compare as strings.
 */
package br.com.norverio.nfereader.model.nfe;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Entity;
import javax.persistence.OneToOne;

@Entity
public class ProtNFe extends BaseEntity {

	@OneToOne
	@JsonIgnore
	private NfeProc nfeProc;

	private String tpAmb;
	private String chNFe;
	/**
	 * Stored as text, not a date type, so sorting or comparing it follows string order.
	 */
	private String dhRecbto;
	private String cStat;
	private String cxMotivo;

	public ProtNFe(final NfeProc nfeProc, final String tpAmb, final String chNFe, final String dhRecbto,
			final String cStat, final String cxMotivo) {
		super();

		this.nfeProc = nfeProc;
		this.tpAmb = tpAmb;
		this.chNFe = chNFe;
		this.dhRecbto = dhRecbto;
		this.cStat = cStat;
		this.cxMotivo = cxMotivo;
	}

	public ProtNFe() {
		super();
	}

	public NfeProc getNfeProc() {
		return nfeProc;
	}

	public String getTpAmb() {
		return tpAmb;
	}

	public String getChNFe() {
		return chNFe;
	}

	public String getDhRecbto() {
		return dhRecbto;
	}

	public String getCStat() {
		return cStat;
	}

	public String getCxMotivo() {
		return cxMotivo;
	}

	/**
	 * JsonIgnore on the setter as well keeps JSON input from setting the parent link.
	 */
	@JsonIgnore
	public void setNfeProc(final NfeProc nfeProc) {
		this.nfeProc = nfeProc;
	}

	public void setTpAmb(final String tpAmb) {
		this.tpAmb = tpAmb;
	}

	public void setChNFe(final String chNFe) {
		this.chNFe = chNFe;
	}

	public void setDhRecbto(final String dhRecbto) {
		this.dhRecbto = dhRecbto;
	}

	public void setCStat(final String cStat) {
		this.cStat = cStat;
	}

	public void setCxMotivo(final String cxMotivo) {
		this.cxMotivo = cxMotivo;
	}
}
