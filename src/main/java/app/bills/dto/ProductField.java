package app.bills.dto;

import validation.ValidationRule;

import java.io.Serializable;
import java.util.List;

public final class ProductField implements Serializable {
	
	public final String name;
	public final String label;
	public final String hint;
	public final List<ValidationRule> options;
	/** The input kind the backend sends ("number", "currency", "phone_number"); the form picks its keyboard and checks by it. */
	public String type;
	
	/**
	 * Every value is stored exactly as passed, and the options list is kept rather than copied.
	 */
	public ProductField(String name, String label, String hint, List<ValidationRule> options) {
		super();
		this.name = name;
		this.label = label;
		this.hint = hint;
		this.options = options;
	}

	public ProductField(String name, String label, String hint, String type, List<ValidationRule> options) {
		this(name, label, hint, options);
		this.type = type;
	}
	
}
