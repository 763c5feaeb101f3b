package br.com.norverio.nfereader.utils;

import java.math.BigDecimal;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Static helpers that read values out of a parsed document.
 */
public final class XMLUtils {

    private XMLUtils() {
    }

    /**
     * Evaluates the expression on the document; returnType is one of the XPathConstants.
     */
    public static Object getObject(Document document, XPath xpath, String expression, QName returnType) {
        try {
            return xpath.evaluate(expression, document, returnType);
        } catch (XPathExpressionException e) {
            // A malformed expression is rethrown unchecked, with the expression as its message, so
            // callers need no throws clause.
            throw new IllegalArgumentException(expression, e);
        }
    }

    /**
     * Text of the first node, null when the list is empty.
     */
    public static String extractTextValue(NodeList nodeList) {
        // Only the first match is read; later matching nodes are ignored.
        return nodeList.getLength() == 0 ? null : nodeList.item(0).getTextContent();
    }

    public static BigDecimal extractBigDecimalValue(NodeList nodeList) {
        String value = extractTextValue(nodeList);
        // An absent element gives null, and non-numeric text throws NumberFormatException. The
        // text is parsed as written, so 255.00 keeps two decimal places.
        return value == null ? null : new BigDecimal(value);
    }
}
