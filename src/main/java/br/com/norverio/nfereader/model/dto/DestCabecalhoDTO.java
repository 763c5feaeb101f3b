/*
 * Recipient summary whose six values (id, nome, cnpj, uf, municipio, telefone) are set together by
 * the constructor and afterwards only read through getters. The no-argument constructor leaves
 * every field null, including the boxed Long id.
 */
package br.com.norverio.nfereader.model.dto;

public class DestCabecalhoDTO
{
	private Long id;

	private String nome;

	private String cnpj;

	private String uf;

	private String municipio;

	private String telefone;

	public DestCabecalhoDTO(final Long id, final String nome, final String cnpj, final String uf,
			final String municipio, final String telefone)
	{

		this.id = id;
		this.nome = nome;
		this.cnpj = cnpj;
		this.uf = uf;
		this.municipio = municipio;
		this.telefone = telefone;
	}

	public DestCabecalhoDTO()
	{
	}

	public Long getId()
	{
		return this.id;
	}

	public String getNome()
	{
		return this.nome;
	}

	public String getCnpj()
	{
		return this.cnpj;
	}

	public String getUf()
	{
		return this.uf;
	}

	public String getMunicipio()
	{
		return this.municipio;
	}

	public String getTelefone()
	{
		return this.telefone;
	}
}
