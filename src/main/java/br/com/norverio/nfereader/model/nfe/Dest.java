/*
 * JPA entity with four string fields and a one-to-one EnderDest. The link is mapped by EnderDest's
 * dest field, so the EnderDest row holds the foreign key. Cascade ALL makes persist, merge and
 * remove on a Dest carry over to its EnderDest.
 */
package br.com.norverio.nfereader.model.nfe;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.OneToOne;

@Entity
public class Dest extends BaseEntity
{


	private String cnpj;

	private String xNome;

	private String indIEDest;
	
	private String ie;

	/**
	 * The no-argument constructor starts with a fresh empty EnderDest, which the five-argument
	 * constructor replaces with whatever is passed, null included. Setting this field alone does
	 * not store the link; the EnderDest's dest must point back here.
	 */
	@OneToOne(cascade=CascadeType.ALL,mappedBy="dest")
	private EnderDest enderDest = new EnderDest();

	public Dest(final String cnpj, final String xNome, final String indIEDest, final String ie,
			final EnderDest enderDest)
	{

		this.cnpj = cnpj;
		this.xNome = xNome;
		this.indIEDest = indIEDest;
		this.ie = ie;
		this.enderDest = enderDest;
	}

	public Dest()
	{
	}

	public String getCnpj()
	{
		return this.cnpj;
	}

	public String getXNome()
	{
		return this.xNome;
	}

	public String getIndIEDest()
	{
		return this.indIEDest;
	}

	public String getIe()
	{
		return ie;
	}

	public EnderDest getEnderDest()
	{
		return this.enderDest;
	}

	public void setCnpj(final String cnpj)
	{
		this.cnpj = cnpj;
	}

	public void setXNome(final String xNome)
	{
		this.xNome = xNome;
	}

	public void setIndIEDest(final String indIEDest)
	{
		this.indIEDest = indIEDest;
	}

	public void setIe(final String ie)
	{
		this.ie = ie;
	}

	public void setEnderDest(final EnderDest enderDest)
	{
		this.enderDest = enderDest;
	}
}
