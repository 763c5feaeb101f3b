/*
 * JPA entity with three strings (uf, xMun, fone) and a one-to-one reference to an NFeEmit, whose
 * join column lives on this side. @JsonIgnore on the emit field and on setEmit leaves the
 * reference out of JSON both when writing and when reading, so serialising this object does not
 * pull the NFeEmit in.
 */
package br.com.norverio.nfereader.model.nfe;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Entity;
import javax.persistence.OneToOne;

@Entity
public class EnderEmit extends BaseEntity
{

	@OneToOne
	@JsonIgnore
	private NFeEmit emit;

	private String uf;

	private String xMun;

	private String fone;

	public EnderEmit(final NFeEmit emit, final String uf, final String xMun, final String fone)
	{

		this.emit = emit;
		this.uf = uf;
		this.xMun = xMun;
		this.fone = fone;
	}

	public EnderEmit()
	{
	}

	public NFeEmit getEmit()
	{
		return this.emit;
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

	@JsonIgnore
	public void setEmit(final NFeEmit emit)
	{
		this.emit = emit;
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
}
