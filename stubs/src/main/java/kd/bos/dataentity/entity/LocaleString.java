// Stand-in for the host platform class kd.bos.dataentity.entity.LocaleString.
package kd.bos.dataentity.entity;

import java.util.Objects;

/**
 * A multi-language text holding the text of the current language. Immutable.
 */
public class LocaleString implements ILocaleString {

	private static final long serialVersionUID = 1L;

	private final String value;

	public LocaleString(String value) {
		this.value = value;
	}

	/** The text for the current language. */
	public String getLocaleValue() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LocaleString && Objects.equals(value, ((LocaleString) o).value);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(value);
	}

	@Override
	public String toString() {
		return value;
	}
}
