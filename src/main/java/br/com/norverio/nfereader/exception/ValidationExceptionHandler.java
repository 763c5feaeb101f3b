package br.com.norverio.nfereader.exception;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Answers every ValidationException with the HTTP status it carries and its description.
 */
@RestControllerAdvice
public class ValidationExceptionHandler {

    @ExceptionHandler(ValidationException.class)
    public ResponseEntity<CustomExceptionDTO> handle(ValidationException exception) {
        // The body carries only the description, which the tests read as $.message.
        return ResponseEntity.status(exception.getHttpStatus()).body(new CustomExceptionDTO(exception.getDescription()));
    }
}
