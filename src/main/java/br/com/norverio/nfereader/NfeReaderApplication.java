/*
 * Boots the Spring application with caching enabled and answers a plain health check with a fixed
 * text.
 */
package br.com.norverio.nfereader;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
@EnableCaching
public class NfeReaderApplication {

    /**
     * Starts the application
     */
    public static void main(String[] args) {
        SpringApplication.run(NfeReaderApplication.class, args);
    }

    /**
     * Both the empty path and "ping" map here, so a request to the application root returns the
     * same fixed text.
     */
    @GetMapping({"", "ping"})
    public String ping() {
        return "ok.";
    }
}
