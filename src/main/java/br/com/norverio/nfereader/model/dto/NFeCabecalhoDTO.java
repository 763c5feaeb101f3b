/*
 * Flat header record of one note. Its ten values are strings alongside a primitive long id, a
 * BigDecimal amount and a Calendar timestamp. They are set once through the constructor and
 * afterwards have only getters.
 */
package br.com.norverio.nfereader.model.dto;

import java.math.BigDecimal;
import java.util.Calendar;

public class NFeCabecalhoDTO
{
	/**
	 * Because the id is a primitive long, the no-argument constructor yields 0 rather than null,
	 * unlike the Long id in DestCabecalhoDTO.
	 */
	private long id;
	private String natOp;
	private String nNf;
	private String xNome;
	private String chNFe;
	private String xMotivo;
	private String uf;
	private BigDecimal vNF;
	private Calendar dhEmi;
	private String cnpjDest;

	public NFeCabecalhoDTO(final long id, final String natOp, final String nNf, final String xNome,
			final String chNFe, final String xMotivo, final String uf, final BigDecimal vNF, final Calendar dhEmi,
			final String cnpjDest)
	{
		this.id = id;
		this.natOp = natOp;
		this.nNf = nNf;
		this.xNome = xNome;
		this.chNFe = chNFe;
		this.xMotivo = xMotivo;
		this.uf = uf;
		this.vNF = vNF;
		this.dhEmi = dhEmi;
		this.cnpjDest = cnpjDest;
	}

	public NFeCabecalhoDTO()
	{
	}

	public long getId()
	{
		return this.id;
	}

	public String getNatOp()
	{
		return this.natOp;
	}

	public String getNNf()
	{
		return this.nNf;
	}

	public String getXNome()
	{
		return this.xNome;
	}

	public String getChNFe()
	{
		return this.chNFe;
	}

	public String getXMotivo()
	{
		return this.xMotivo;
	}

	public String getUf()
	{
		return this.uf;
	}

	public BigDecimal getVNF()
	{
		return this.vNF;
	}

	/**
	 * Returns the stored Calendar itself, not a copy, so a caller that changes it changes this
	 * record too.
	 */
	public Calendar getDhEmi()
	{
		return this.dhEmi;
	}

	public String getCnpjDest()
	{
		return this.cnpjDest;
	}

}
