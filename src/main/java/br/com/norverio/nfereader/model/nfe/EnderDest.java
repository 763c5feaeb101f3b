/*
 * JPA entity with five strings (uf, xMun, fone, bairro, cep) and a one-to-one reference to a Dest.
 * This side holds the foreign key that Dest maps through mappedBy. @JsonIgnore on both the field
 * and setDest drops the dest property from JSON in both directions, so serialising a Dest does not
 * loop back into it.
 */
package br.com.norverio.nfereader.model.nfe;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Entity;
import javax.persistence.OneToOne;

@Entity
public class EnderDest extends BaseEntity
{



	@OneToOne
	@JsonIgnore
	private Dest dest;

	private String uf;

	private String xMun;

	private String fone;

	private String bairro;

	private String cep;

	/**
	 * The constructor sets the owning side of the link. Dest's own enderDest must still be set
	 * separately for the in-memory objects to refer to each other.
	 */
	public EnderDest(final Dest dest, final String uf, final String xMun, final String fone, final String bairro,
			final String cep)
	{

		this.dest = dest;
		this.uf = uf;
		this.xMun = xMun;
		this.fone = fone;
		this.bairro = bairro;
		this.cep = cep;
	}

	public EnderDest()
	{
	}

	public Dest getDest()
	{
		return this.dest;
	}

	public String getUf()
	{
		return this.uf;
	}

	public String getXMun()
	{
		return this.xMun;
	}

	public String getFone()
	{
		return this.fone;
	}

	public String getBairro()
	{
		return this.bairro;
	}

	public String getCep()
	{
		return this.cep;
	}

	@JsonIgnore
	public void setDest(final Dest dest)
	{
		this.dest = dest;
	}

	public void setUf(final String uf)
	{
		this.uf = uf;
	}

	public void setXMun(final String xMun)
	{
		this.xMun = xMun;
	}

	public void setFone(final String fone)
	{
		this.fone = fone;
	}

	public void setBairro(final String bairro)
	{
		this.bairro = bairro;
	}

	public void setCep(final String cep)
	{
		this.cep = cep;
	}
 
}
