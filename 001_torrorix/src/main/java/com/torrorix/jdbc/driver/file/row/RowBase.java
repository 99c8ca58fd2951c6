package com.torrorix.jdbc.driver.file.row;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.ColumnInfo;
import com.torrorix.jdbc.driver.file.FileTable;
import com.torrorix.jdbc.driver.file.Row;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;

import java.util.Arrays;

/**
 * Classe de base de tous les objets "Ligne" possibles.
 */
public abstract class RowBase implements Row {
	/** Definition de la ligne. */
	protected RowLayout definition;

	/** Descriptor de la table. */
	protected FileTable table;

	/** Tous les champs qui sont definis pour ce descripteur. */
	protected ColumnInfo[] columns;

	/** Tous les valeurs de donnees. */
	protected ByteSequence[] values;

	/** cache des valeurs a acceder. */
	protected Object[] cache;

	/** Tous les champs ont-ils eu la chance d'etre charges? */
	protected boolean[] loaded;

	/** Le numero de cette ligne dans la table. */
	private int rowIndex;

	/** Une valeur vide. */
	public final static ByteSequence EMPTY_VALUE = new BytesValue(new byte[0]);

	/**
	 * Instancie une nouvelle ligne.
	 * 
	 * @param d
	 *            la definition de la ligne.
	 * @param ri
	 *            le numero de cette ligne dans la table.
	 */
	RowBase(RowLayout d, int ri) {

		this.definition = d;
		this.rowIndex = ri;

		table = d.getTable();
		columns = d.getColumns();
		values = new ByteSequence[columns.length];
		cache = new Object[columns.length];
		loaded = new boolean[columns.length];
		Arrays.fill(loaded, false);

	}

	/**
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		RowBase temp;

		temp = (RowBase) super.clone();
		temp.values = (ByteSequence[]) values.clone();
		temp.cache = (Object[]) cache.clone();
		temp.loaded = (boolean[]) loaded.clone();
		return temp;
	}

	/**
	 * Fournit un resume d'information sur la description de cette ligne.
	 * 
	 * @return la definition de cette ligne
	 */
	public FileTable getFileDescriptor() {
		return table;
	}

	/**
	 * Obtient une valeur designee.
	 */
	public Object getValue(int index) throws CheckException {

		// Decode la valeur si elle n'est pas encore en cache.
		if (!loaded[index]) {
			cache[index] = columns[index].getConverter().parse(getColumn(index));

			loaded[index] = true;
		}

		return cache[index];
	}

	public ByteSequence getColumn(int i) {
		return values[i];
	}

	public void setValue(int index, Object value) throws CheckException {

		setCell(index, (ByteSequence) columns[index].getConverter().format(value));
		cache[index] = value;
		loaded[index] = true;
	}

	/**
	 * Decode une cellule et la place dans le cache.
	 */
	protected void storeValue(int i, ByteSequence s) throws CheckException {

		cache[i] = columns[i].getConverter().parse(s);
		loaded[i] = true;
	}

	public ColumnInfo[] getColumns() {
		return columns;
	}

	protected String[] getColumnNames() {
		// Collecte les noms des colonnes.
		String[] temp;
		int i;

		temp = new String[columns.length];
		for (i = 0; i < temp.length; i++) {
			temp[i] = columns[i].getName();
		}
		return temp;
	}

	public int getRowIndex() {
		return rowIndex;
	}
}
