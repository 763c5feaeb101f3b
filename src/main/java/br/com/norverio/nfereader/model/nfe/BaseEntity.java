package br.com.norverio.nfereader.model.nfe;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * Superclass of every entity: the generated Long id that the repositories key them by.
 */
@MappedSuperclass
public abstract class BaseEntity {
	/**
	 * IDENTITY lets the database assign ids on insert, so the id stays null until saved. The tests
	 * expect 1, 2, 3 in import order.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	public Long getId() {
		return id;
	}
}
