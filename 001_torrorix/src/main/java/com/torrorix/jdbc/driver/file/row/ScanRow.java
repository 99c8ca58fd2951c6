package com.torrorix.jdbc.driver.file.row;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteMatcher;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.buffer.BytesSlice;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;
import com.torrorix.jdbc.driver.file.buffer.MutableBytes;

import java.util.Arrays;

/**
 * Ligne dont les champs sont separes par les octets reconnus par le scanneur
 * de la table.
 */
public class ScanRow extends RowBase {
	/** Indique les colonnes absentes de la ligne. */
	private boolean[] nullFlags;

	/** La rangee a-t-elle ete tronque? */
	private boolean truncated = false;

	/** Le scanneur des separateurs. */
	private ByteMatcher scanner;

	/**
	 * Instancie une nouvelle ligne.
	 * 
	 * @param d
	 *            definition de la table.
	 * @param line
	 *            cell de data comme chaine de byte tableau representant une
	 *            ligne.
	 * @param ri
	 *            le numero de cette ligne dans la table.
	 */
	public ScanRow(RowLayout d, ByteSequence line, int ri) {
		super(d, ri);
		final int length = line.size();
		int i, j, start;

		scanner = d.getScanner();

		// Obtiens les registres nuls.
		nullFlags = new boolean[d.columns.length];
		Arrays.fill(nullFlags, false);
		scanner.clearBuffer();

		// Ajoute maintenant les valeurs.
		i = 0;
		start = 0;
		for (j = 0; j < length; j++) {

			// Obtient le match pour ce caractere. Si cela ne match pas
			// rien faire.
			if (scanner.matchesByte(line.getByte(j))) {
				setCell(i++, new BytesSlice(line, start, j + 1
						- scanner.getLimit()));
				start = j + 1;
			}

		}

		// Ajoute le dernier champ de la ligne.
		setCell(i++, new BytesSlice(line, start, length));

		// Regarde si le registre est en dela du maximum.
		if (i > d.columns.length) {
			truncated = true;
		}

		// Complete les colonnes manquantes par des valeurs nulles.
		for (; i < d.columns.length; i++) {
			setCell(i, new MutableBytes());
			nullFlags[i] = true;
		}

	}

	/**
	 * Instancie une nouvelle ligne de descriptor.
	 * 
	 * @param d
	 *            Definition de table.
	 * @param line
	 *            un objet de tableau contenant la donnee.
	 * @param ri
	 *            Le numero de cette ligne dans la table.
	 * @throws CheckException
	 */
	public ScanRow(RowLayout d, Object line[], int ri) throws CheckException {
		super(d, ri);
		int i;

		// Le scanneur.
		scanner = d.getScanner();
		nullFlags = new boolean[d.columns.length];

		// Affecte chaque colonne avec la valeur correspondante.
		for (i = 0; i < columns.length; i++) {
			setValue(i, line[i]);
		}

		// Determine si la ligne a ete tronquee.
		if (line.length > columns.length) {
			truncated = true;
		}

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
	 * La ligne est tronquee si elle contient plus de champs que la table n'a
	 * de colonnes.
	 * 
	 * @return TRUE si la ligne a ete tronque.
	 */
	public boolean isTruncated() {
		return truncated;
	}
}
