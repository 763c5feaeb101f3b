/*
 * JPA entity holding ten identification strings, cUF through indPres, and a one-to-one reference
 * to its InfNFe, stored on this side as the foreign key. @JsonPropertyOrder fixes the order of the
 * ten fields in JSON output. @JsonIgnore on infNFe and setInfNFe keeps the back reference out of
 * JSON entirely.
 */
package br.com.norverio.nfereader.model.nfe;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import javax.persistence.Entity;
import javax.persistence.OneToOne;

/**
 * The listed order matches the constructor's parameter order after infNFe. A property added later
 * but not listed here is written after these ten.
 */
@Entity
@JsonPropertyOrder({ "cUF", "cNF", "natOp", "nNF", "dhEmi", "tpNF", "idDest", "cMunFG", "indFinal", "indPres" })

public class Ide extends BaseEntity
{


	@OneToOne
	@JsonIgnore
	private InfNFe infNFe;

	private String cUF;

	private String cNF;

	private String natOp;

	private String nNF;

	// dhEmi is kept as a raw string, unlike the Calendar dhEmi of NFeCabecalhoDTO, so any
	// conversion to a date happens outside this entity and is not validated here.
	private String dhEmi;

	private String tpNF;

	private String idDest;

	private String cMunFG;

	private String indFinal;

	private String indPres;

	

	public Ide(final InfNFe infNFe, final String cUF, final String cNF, final String natOp, final String nNF,
			final String dhEmi, final String tpNF, final String idDest, final String cMunFG, final String indFinal,
			final String indPres)
	{

		this.infNFe = infNFe;
		this.cUF = cUF;
		this.cNF = cNF;
		this.natOp = natOp;
		this.nNF = nNF;
		this.dhEmi = dhEmi;
		this.tpNF = tpNF;
		this.idDest = idDest;
		this.cMunFG = cMunFG;
		this.indFinal = indFinal;
		this.indPres = indPres;
	}

	public Ide()
	{
	}

	public InfNFe getInfNFe()
	{
		return this.infNFe;
	}

	public String getCUF()
	{
		return this.cUF;
	}

	public String getCNF()
	{
		return this.cNF;
	}

	public String getNatOp()
	{
		return this.natOp;
	}

	public String getNNF()
	{
		return this.nNF;
	}

	public String getDhEmi()
	{
		return this.dhEmi;
	}

	public String getTpNF()
	{
		return this.tpNF;
	}

	public String getIdDest()
	{
		return this.idDest;
	}

	public String getCMunFG()
	{
		return this.cMunFG;
	}

	public String getIndFinal()
	{
		return this.indFinal;
	}

	public String getIndPres()
	{
		return this.indPres;
	}

	@JsonIgnore
	public void setInfNFe(final InfNFe infNFe)
	{
		this.infNFe = infNFe;
	}

	public void setCUF(final String cUF)
	{
		this.cUF = cUF;
	}

	public void setCNF(final String cNF)
	{
		this.cNF = cNF;
	}

	public void setNatOp(final String natOp)
	{
		this.natOp = natOp;
	}

	public void setNNF(final String nNF)
	{
		this.nNF = nNF;
	}

	public void setDhEmi(final String dhEmi)
	{
		this.dhEmi = dhEmi;
	}

	public void setTpNF(final String tpNF)
	{
		this.tpNF = tpNF;
	}

	public void setIdDest(final String idDest)
	{
		this.idDest = idDest;
	}

	public void setCMunFG(final String cMunFG)
	{
		this.cMunFG = cMunFG;
	}

	public void setIndFinal(final String indFinal)
	{
		this.indFinal = indFinal;
	}

	public void setIndPres(final String indPres)
	{
		this.indPres = indPres;
	}
}
