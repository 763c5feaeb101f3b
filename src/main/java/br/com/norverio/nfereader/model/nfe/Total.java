/*
 * Holds the totals section of an InfNFe; it owns the infNFe foreign key and cascades all
 * operations to its ICMSTot, whose own total field must point back here for that link to be
 * stored.
 */
package br.com.norverio.nfereader.model.nfe;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.OneToOne;

@Entity
public class Total extends BaseEntity {
	@OneToOne
	@JsonIgnore
	private InfNFe infNFe;

	@OneToOne(cascade = CascadeType.ALL, mappedBy = "total")
	private ICMSTot icmsTot;

	public Total(final InfNFe infNFe, final ICMSTot icmsTot) {
		super();

		this.infNFe = infNFe;
		this.icmsTot = icmsTot;
	}

	public Total() {
		super();
	}

	public InfNFe getInfNFe() {
		return infNFe;
	}

	public ICMSTot getIcmsTot() {
		return icmsTot;
	}

	@JsonIgnore
	public void setInfNFe(final InfNFe infNFe) {
		this.infNFe = infNFe;
	}

	public void setIcmsTot(final ICMSTot icmsTot) {
		this.icmsTot = icmsTot;
	}
}
