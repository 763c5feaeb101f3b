package br.com.norverio.nfereader.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Marks a quantitative analysis; as a Component, every class carrying it is registered at start.
 */
@Component
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AnaliseQuantidadeAnnotation {
    /**
     * Used when an annotated class gives no name of its own, so several classes may share this
     * default.
     */
    String nomeAnalise() default "analiseGenerica";
}
