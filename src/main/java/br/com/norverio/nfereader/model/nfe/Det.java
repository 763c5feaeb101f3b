/*
 * JPA entity for one product line, holding fourteen item values and a many-to-one NFeEmit
 * reference. It is filled either all at once by the fifteen-argument constructor, or field by
 * field through setters after the no-argument constructor that JPA needs.
 */
package br.com.norverio.nfereader.model.nfe;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class Det extends BaseEntity
{

	/**
	 * These item fields have no access modifier, so other classes in this package can read and
	 * write them directly without going through the setters.
	 */
	String cProd;
	String cEAN;
	String xProd;
	String ncm;
	String cfop;
	String uCom;
	/**
	 * qCom, vUnCom and vProd are BigDecimal, so their scale is kept as given. Nothing here checks
	 * that vProd equals qCom times vUnCom: for example, a quantity of 3 at 2.50 is accepted next
	 * to a vProd of 7.00.
	 */
	BigDecimal qCom;
	BigDecimal vUnCom;
	BigDecimal vProd;
	String cEANTrib;
	String uTrib;
	/**
	 * qTrib and vUnTrib are plain strings, unlike their commercial counterparts, so no numeric
	 * parsing or validation happens when they are set.
	 */
	String qTrib;
	String vUnTrib;
	String indTot;

	/**
	 * This is the owning side of the link: the Det row holds the foreign key to NFeEmit, so
	 * setting emit here is what stores the association.
	 */
	@ManyToOne
	private NFeEmit emit;

	public Det(final String cProd, final String cEAN, final String xProd, final String ncm, final String cfop,
			final String uCom, final BigDecimal qCom, final BigDecimal vUnCom, final BigDecimal vProd,
			final String cEANTrib, final String uTrib, final String qTrib, final String vUnTrib, final String indTot,
			final NFeEmit emit)
	{

		this.cProd = cProd;
		this.cEAN = cEAN;
		this.xProd = xProd;
		this.ncm = ncm;
		this.cfop = cfop;
		this.uCom = uCom;
		this.qCom = qCom;
		this.vUnCom = vUnCom;
		this.vProd = vProd;
		this.cEANTrib = cEANTrib;
		this.uTrib = uTrib;
		this.qTrib = qTrib;
		this.vUnTrib = vUnTrib;
		this.indTot = indTot;
		this.emit = emit;
	}

	public Det()
	{
	}

	public String getCProd()
	{
		return this.cProd;
	}

	public String getCEAN()
	{
		return this.cEAN;
	}

	public String getXProd()
	{
		return this.xProd;
	}

	public String getNcm()
	{
		return this.ncm;
	}

	public String getCfop()
	{
		return this.cfop;
	}

	public String getUCom()
	{
		return this.uCom;
	}

	public BigDecimal getQCom()
	{
		return this.qCom;
	}

	public BigDecimal getVUnCom()
	{
		return this.vUnCom;
	}

	public BigDecimal getVProd()
	{
		return this.vProd;
	}

	public String getCEANTrib()
	{
		return this.cEANTrib;
	}

	public String getUTrib()
	{
		return this.uTrib;
	}

	public String getQTrib()
	{
		return this.qTrib;
	}

	public String getVUnTrib()
	{
		return this.vUnTrib;
	}

	public String getIndTot()
	{
		return this.indTot;
	}

	public NFeEmit getEmit()
	{
		return this.emit;
	}

	public void setCProd(final String cProd)
	{
		this.cProd = cProd;
	}

	public void setCEAN(final String cEAN)
	{
		this.cEAN = cEAN;
	}

	public void setXProd(final String xProd)
	{
		this.xProd = xProd;
	}

	public void setNcm(final String ncm)
	{
		this.ncm = ncm;
	}

	public void setCfop(final String cfop)
	{
		this.cfop = cfop;
	}

	public void setUCom(final String uCom)
	{
		this.uCom = uCom;
	}

	public void setQCom(final BigDecimal qCom)
	{
		this.qCom = qCom;
	}

	public void setVUnCom(final BigDecimal vUnCom)
	{
		this.vUnCom = vUnCom;
	}

	public void setVProd(final BigDecimal vProd)
	{
		this.vProd = vProd;
	}

	public void setCEANTrib(final String cEANTrib)
	{
		this.cEANTrib = cEANTrib;
	}

	public void setUTrib(final String uTrib)
	{
		this.uTrib = uTrib;
	}

	public void setQTrib(final String qTrib)
	{
		this.qTrib = qTrib;
	}

	public void setVUnTrib(final String vUnTrib)
	{
		this.vUnTrib = vUnTrib;
	}

	public void setIndTot(final String indTot)
	{
		this.indTot = indTot;
	}

	public void setEmit(final NFeEmit emit)
	{
		this.emit = emit;
	}
}
