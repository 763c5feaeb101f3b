/*
 * JPA entity holding fourteen BigDecimal amounts, vBC through vNF, and a one-to-one reference to
 * its Total, stored on this side as the foreign key. Values are copied in as given by the
 * fifteen-argument constructor or the setters. No amount is computed or cross-checked here, so vNF
 * is stored as supplied rather than derived from vProd, vFrete, vDesc or the others.
 */
package br.com.norverio.nfereader.model.nfe;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.OneToOne;

@Entity
public class ICMSTot extends BaseEntity
{



	@OneToOne
	@JsonIgnore
	private Total total;

	/**
	 * Amounts are BigDecimal, so scale is kept: 10.00 and 10.0 are unequal under equals but equal
	 * under compareTo.
	 */
	private BigDecimal vBC;

	private BigDecimal vICMS;

	private BigDecimal vBCST;

	private BigDecimal vST;

	private BigDecimal vProd;

	private BigDecimal vFrete;

	private BigDecimal vSeg;

	private BigDecimal vDesc;

	private BigDecimal vII;

	private BigDecimal vIPI;

	private BigDecimal vPIS;

	private BigDecimal vCOFINS;

	private BigDecimal vOutro;

	private BigDecimal vNF;
	

	public ICMSTot(final Total total, final BigDecimal vBC, final BigDecimal vICMS, final BigDecimal vBCST,
			final BigDecimal vST, final BigDecimal vProd, final BigDecimal vFrete, final BigDecimal vSeg,
			final BigDecimal vDesc, final BigDecimal vII, final BigDecimal vIPI, final BigDecimal vPIS,
			final BigDecimal vCOFINS, final BigDecimal vOutro, final BigDecimal vNF)
	{

		this.total = total;
		this.vBC = vBC;
		this.vICMS = vICMS;
		this.vBCST = vBCST;
		this.vST = vST;
		this.vProd = vProd;
		this.vFrete = vFrete;
		this.vSeg = vSeg;
		this.vDesc = vDesc;
		this.vII = vII;
		this.vIPI = vIPI;
		this.vPIS = vPIS;
		this.vCOFINS = vCOFINS;
		this.vOutro = vOutro;
		this.vNF = vNF;
	}

	

	/**
	 * JPA requires this no-argument constructor. All fourteen amounts and total start null, so
	 * callers must handle null before doing any arithmetic.
	 */
	public ICMSTot()
	{
	
	}



	public Total getTotal()
	{
		return this.total;
	}

	public BigDecimal getVBC()
	{
		return this.vBC;
	}

	public BigDecimal getVICMS()
	{
		return this.vICMS;
	}

	public BigDecimal getVBCST()
	{
		return this.vBCST;
	}

	public BigDecimal getVST()
	{
		return this.vST;
	}

	public BigDecimal getVProd()
	{
		return this.vProd;
	}

	public BigDecimal getVFrete()
	{
		return this.vFrete;
	}

	public BigDecimal getVSeg()
	{
		return this.vSeg;
	}

	public BigDecimal getVDesc()
	{
		return this.vDesc;
	}

	public BigDecimal getVII()
	{
		return this.vII;
	}

	public BigDecimal getVIPI()
	{
		return this.vIPI;
	}

	public BigDecimal getVPIS()
	{
		return this.vPIS;
	}

	public BigDecimal getVCOFINS()
	{
		return this.vCOFINS;
	}

	public BigDecimal getVOutro()
	{
		return this.vOutro;
	}

	public BigDecimal getVNF()
	{
		return this.vNF;
	}

	@JsonIgnore
	public void setTotal(final Total total)
	{
		this.total = total;
	}

	public void setVBC(final BigDecimal vBC)
	{
		this.vBC = vBC;
	}

	public void setVICMS(final BigDecimal vICMS)
	{
		this.vICMS = vICMS;
	}

	public void setVBCST(final BigDecimal vBCST)
	{
		this.vBCST = vBCST;
	}

	public void setVST(final BigDecimal vST)
	{
		this.vST = vST;
	}

	public void setVProd(final BigDecimal vProd)
	{
		this.vProd = vProd;
	}

	public void setVFrete(final BigDecimal vFrete)
	{
		this.vFrete = vFrete;
	}

	public void setVSeg(final BigDecimal vSeg)
	{
		this.vSeg = vSeg;
	}

	public void setVDesc(final BigDecimal vDesc)
	{
		this.vDesc = vDesc;
	}

	public void setVII(final BigDecimal vII)
	{
		this.vII = vII;
	}

	public void setVIPI(final BigDecimal vIPI)
	{
		this.vIPI = vIPI;
	}

	public void setVPIS(final BigDecimal vPIS)
	{
		this.vPIS = vPIS;
	}

	public void setVCOFINS(final BigDecimal vCOFINS)
	{
		this.vCOFINS = vCOFINS;
	}

	public void setVOutro(final BigDecimal vOutro)
	{
		this.vOutro = vOutro;
	}

	public void setVNF(final BigDecimal vNF)
	{
		this.vNF = vNF;
	}
}
