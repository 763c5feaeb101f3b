/*
 * Product summary of five strings (codigo, descricao, ean, ncm, unidade), set together by the
 * constructor and exposed only through getters. The no-argument constructor leaves all five null.
 */
package br.com.norverio.nfereader.model.dto;

public class ProdutoCabecalhoDTO
{
	private String codigo;
	private String descricao;
	private String ean;
	private String ncm;
	private String unidade;

	public ProdutoCabecalhoDTO(final String codigo, final String descricao, final String ean, final String ncm,
			final String unidade)
	{
		this.codigo = codigo;
		this.descricao = descricao;
		this.ean = ean;
		this.ncm = ncm;
		this.unidade = unidade;
	}

	public ProdutoCabecalhoDTO()
	{
	}

	public String getCodigo()
	{
		return this.codigo;
	}

	public String getDescricao()
	{
		return this.descricao;
	}

	public String getEan()
	{
		return this.ean;
	}

	public String getNcm()
	{
		return this.ncm;
	}

	public String getUnidade()
	{
		return this.unidade;
	}

}
