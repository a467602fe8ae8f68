package ss.pchj.types;

import android.util.Log;

import java.util.ArrayList;

/**
 * An ArrayList that also tracks one index as the current focus; the focus is not range-checked, so
 * Focus() throws if it points past the end.
 */
public class FocusList<T> extends ArrayList<T> {
	private static final long	serialVersionUID	= 1L;
	protected int				m_nFocus;

	public FocusList() {
		super();
		m_nFocus = 0;
	}

	public FocusList(int nCount) {
		super(nCount);
		m_nFocus = 0;
	}

	public FocusList(ArrayList<T> ar) {
		super(ar);
		m_nFocus = 0;
	}

	public FocusList(ArrayList<T> ar, int nFirst) {
		super(ar);
		m_nFocus = nFirst;
	}

	public int getFocus() {
		return m_nFocus;
	}

	public void setFocus(int value) {
		this.m_nFocus = value;
	}

	public T Focus() {
		return this.get(m_nFocus);
	}

	@Override
	public void clear() {
		super.clear();
		m_nFocus = 0;
	}

	@Override
	public T remove(int i) {
		T data = super.remove(i);
		// Removing the focused item resets focus to the first index; removing an earlier item
		// moves focus back one, so it stays on the same element.
		if (i == m_nFocus)
			m_nFocus = 0;
		else if (i < m_nFocus)
			m_nFocus--;
		return data;
	}

	/**
	 * Returns null and logs a warning on an empty list instead of throwing.
	 */
	public T Pop() {
		T data = null;
		if (this.size() == 0) {
			Log.w("FocusList.Pop()", "!!! trying to pop from empty list !!!");
		} else {
			data = this.get(this.size() - 1);
			this.remove(this.size() - 1);
		}
		return data;
	}

	public T Last() {
		if (this.size() == 0)
			return null;
		return this.get(this.size() - 1);
	}

}
