/*
 * Enumerates note types, with VENDA as its single constant.
 */
package br.com.norverio.nfereader.enums;

public enum NFeTypeEnum {

	VENDA
}
