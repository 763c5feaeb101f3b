/*
 * Unchecked exception carrying an HTTP status and a description, both taken from an EnumException
 * constant unless the caller supplies its own description text.
 */
package br.com.norverio.nfereader.exception;

import br.com.norverio.nfereader.enums.EnumException;

import org.springframework.http.HttpStatus;

public class ValidationException extends RuntimeException
{
    private static final long serialVersionUID = 5247078057841333797L;

    private final HttpStatus httpStatus;
    private final String description;

    public ValidationException(final EnumException exceptionEnum, final String... descricao)
    {
        // Only the first extra argument is used. With no arguments, or an explicit null array, the
        // enum's description applies instead.
        if (descricao != null && descricao.length > 0)
        {
            description = descricao[0];
        }
        else
        {
            description = exceptionEnum.getDescription();
        }

        // The status comes from the enum on every path, so a null enum fails here.
        this.httpStatus = exceptionEnum.getHttpStatus();
    }

    public HttpStatus getHttpStatus()
    {
        return httpStatus;
    }

    public String getDescription()
    {
        return description;
    }

}
