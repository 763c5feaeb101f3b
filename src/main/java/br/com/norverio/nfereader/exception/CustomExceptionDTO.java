/*
 * Immutable carrier of one message string, set once at construction and exposed read-only.
 */
package br.com.norverio.nfereader.exception;

public class CustomExceptionDTO {

    private final String message;

    public CustomExceptionDTO(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
