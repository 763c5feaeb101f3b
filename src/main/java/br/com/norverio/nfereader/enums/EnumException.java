package br.com.norverio.nfereader.enums;

import org.springframework.http.HttpStatus;

/**
 * Each error that a ValidationException can carry: its default description and its HTTP status.
 */
public enum EnumException {

	/**
	 * ValidationExceptionHandler answers with this status and description, so the text here is
	 * what the client sees as the message.
	 */
	DESTINATARIO_NAO_ENCONTRADO("Destinatário não encontrado.", HttpStatus.NOT_FOUND),
	INTERNAL_SERVER_ERROR("Erro interno do servidor.", HttpStatus.INTERNAL_SERVER_ERROR);

	private final String description;
	private final HttpStatus httpStatus;

	EnumException(final String description, final HttpStatus httpStatus) {
		this.description = description;
		this.httpStatus = httpStatus;
	}

	public String getDescription() {
		return description;
	}

	public HttpStatus getHttpStatus() {
		return httpStatus;
	}
}
