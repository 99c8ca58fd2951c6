package com.torrorix.jdbc.driver.file.row;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.buffer.BytesSlice;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Ligne remplie champ par champ.
 */
public class StringRow extends RowBase {
	/** Indique les colonnes qui n'ont pas ete remplies. */
	private boolean[] nullFlags;

	/** La rangee a-t-elle ete tronque? */
	private boolean truncated = false;

	String encoding;

	/**
	 * Instancie une nouvelle ligne vide.
	 * 
	 * @param d
	 *            definition de table.
	 * @param ri
	 *            Le numero de cette ligne dans la table.
	 * @throws UnsupportedEncodingException
	 */
	public StringRow(RowLayout d, int ri) throws UnsupportedEncodingException {
		super(d, ri);

		this.encoding = d.getTable().getEncoding();

		// Obtient les registres nuls.
		nullFlags = new boolean[d.columns.length];
		Arrays.fill(nullFlags, true);
	}

	/**
	 * Rempli un champ designe avec les bytes donnes.
	 * 
	 * @param i
	 *            index de la cell.
	 * @param bytes
	 *            l'array contenant le contenu.
	 * @param size
	 *            taille du contenu dans l'array.
	 * @throws UnsupportedEncodingException
	 */
	public void setBytes(int i, byte[] bytes, int size)
			throws UnsupportedEncodingException {

		// Regarde si le registre est en dela du maximum.
		if (i >= definition.columns.length) {
			truncated = true;
			return;
		}

		setCell(i, new BytesSlice(new BytesValue(bytes), 0, size));
		nullFlags[i] = false;
	}

	/**
	 * Rempli un field designe avec une chaine donnee.
	 * 
	 * @param i
	 *            l'index de la cell.
	 * @param value
	 *            la chaine.
	 * @throws UnsupportedEncodingException
	 */
	public void setString(int i, String value) throws UnsupportedEncodingException {

		// Regarde si le registre est en dela du maximum.
		if (i >= definition.columns.length) {
			truncated = true;
			return;
		}

		setCell(i, new BytesValue(value.getBytes(encoding)));
		nullFlags[i] = false;
	}

	/**
	 * Attache une cell a une ligne predeterminee par cet index donne.
	 * 
	 * @param cellIndex
	 *            L'index de la cell dans une ligne
	 * @param cellValue
	 *            La valeur de byte.
	 */
	public void setCell(int cellIndex, ByteSequence cellValue) {
		if (cellIndex < getColumns().length) {
			nullFlags[cellIndex] = false;
			loaded[cellIndex] = false;
			if (cellValue == null) {
				values[cellIndex] = EMPTY_VALUE;
				return;
			}

			values[cellIndex] = cellValue;
		}
	}

	public ByteSequence getCurrentCell() {
		return new BytesValue(values, new BytesValue(table.getFieldDelimiter()));
	}

	public Object getValue(int index) throws CheckException {
		if (nullFlags[index]) {
			return null;
		}

		return super.getValue(index);
	}

	/**
	 * Cela va retourner si une ligne a etre tronque.
	 * <p>
	 * La ligne est tronquee si un champ a ete donne au-dela des colonnes de la
	 * table.
	 * 
	 * @return TRUE si la ligne a ete tronque.
	 */
	public boolean isTruncated() {
		return truncated;
	}
}
