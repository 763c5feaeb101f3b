/*
 * Holds the body of one invoice as a JPA entity: the Ide, NFeEmit, Dest, Total and Transp parts, a
 * list of Det items and a free-text field, plus a link back to the owning NFe. Saving or deleting
 * an InfNFe cascades to its one-to-one parts but not to the Det items. For ide, total and transp
 * the foreign key lives on the child side, so each child must point back to this object before
 * saving.
 */
package br.com.norverio.nfereader.model.nfe;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.OneToOne;

@Entity
public class InfNFe extends BaseEntity {
	/**
	 * Owning side of the NFe link; JsonIgnore breaks the NFe to InfNFe to NFe loop during JSON
	 * output.
	 */
	@OneToOne
	@JsonIgnore
	private NFe nfe;

	@OneToOne(cascade = CascadeType.ALL, mappedBy = "infNFe")
	private Ide ide = new Ide();

	/**
	 * No mappedBy here, so this table holds the foreign keys to emit and dest.
	 */
	@OneToOne(cascade = CascadeType.ALL)
	private NFeEmit emit = new NFeEmit();

	@OneToOne(cascade = CascadeType.ALL)
	private Dest dest = new Dest();

	/**
	 * No cascade: Det items are not saved with this entity and must already be persisted; they
	 * load together with the parent.
	 */
	@ManyToMany(fetch = FetchType.EAGER)
	private List<Det> detList;

	@OneToOne(cascade = CascadeType.ALL, mappedBy = "infNFe")
	private Total total;

	@OneToOne(cascade = CascadeType.ALL, mappedBy = "infNFe")
	private Transp transp;

	/**
	 * Column allows up to 1024 characters, so longer text will not fit.
	 */
	@Column(length = 1024)
	private String infAdic;

	/**
	 * Replaces a null list with an empty one and keeps it, so callers can add items to the
	 * returned list.
	 */
	public List<Det> getDetList() {
		detList = Optional.ofNullable(detList).orElse(new ArrayList<>());

		return detList;
	}

	public InfNFe(final NFe nfe, final Ide ide, final NFeEmit emit, final Dest dest, final List<Det> detList,
			final Total total, final Transp transp, final String infAdic) {
		super();

		this.nfe = nfe;
		this.ide = ide;
		this.emit = emit;
		this.dest = dest;
		this.detList = detList;
		this.total = total;
		this.transp = transp;
		this.infAdic = infAdic;
	}

	public InfNFe() {
		super();
	}

	public NFe getNfe() {
		return nfe;
	}

	public Ide getIde() {
		return ide;
	}

	public NFeEmit getEmit() {
		return emit;
	}

	public Dest getDest() {
		return dest;
	}

	public Total getTotal() {
		return total;
	}

	public Transp getTransp() {
		return transp;
	}

	public String getInfAdic() {
		return infAdic;
	}

	@JsonIgnore
	public void setNfe(final NFe nfe) {
		this.nfe = nfe;
	}

	public void setIde(final Ide ide) {
		this.ide = ide;
	}

	public void setEmit(final NFeEmit emit) {
		this.emit = emit;
	}

	public void setDest(final Dest dest) {
		this.dest = dest;
	}

	public void setDetList(final List<Det> detList) {
		this.detList = detList;
	}

	public void setTotal(final Total total) {
		this.total = total;
	}

	public void setTransp(final Transp transp) {
		this.transp = transp;
	}

	public void setInfAdic(final String infAdic) {
		this.infAdic = infAdic;
	}
}
