package com.torrorix.jdbc.driver.file.row;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.buffer.BytesSlice;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;

/** Defini une ligne de valeurs a positions fixes. */
public class FixedRow extends RowBase {

	/** Les donnees de fichier. */
	private ByteSequence buffer;

	/** Cette ligne sera t'il raccourci? */
	private boolean trimmed = false;

	/**
	 * Instancie une nouvelle ligne. Chaque champ est lu a sa position et sa
	 * largeur dans la ligne, complete par des blancs.
	 * 
	 * @param d
	 *            la definition de la table.
	 * @param line
	 *            le contenu de la ligne.
	 * @param ri
	 *            le numero de cette ligne dans la table.
	 */
	public FixedRow(RowLayout d, ByteSequence line, int ri) {
		super(d, ri);
		int i;

		// Le contenu de la ligne est-il valide?
		if (line == null) {
			throw new IllegalArgumentException(xorMask(""));
		}

		// Vas crealer un buffer afin qu'il vas stocker de facon convenu.
		buffer = new BytesValue(new byte[line.size()]);

		// Ajoute les informations dans tous les cas immediats.
		for (i = 0; i < columns.length; i++) {
			setCell(i, new BytesSlice(line, columns[i].getOffset(), columns[i]
					.getOffset()
					+ columns[i].getWidth(), (byte) ' '));
		}

	}

	/**
	 * Instancie une nouvelle ligne de descriptor.
	 * 
	 * @param d
	 *            definition de table.
	 * @param line
	 *            un objet de tableau contenant la donnee.
	 * @param ri
	 *            Le numero de cette ligne dans la table.
	 * @throws CheckException
	 */
	public FixedRow(RowLayout d, Object line[], int ri) throws CheckException {
		super(d, ri);
		int i;

		// Ajoute cet content.
		buffer = new BytesValue(new byte[table.getEndOffset(trimmed)]);

		// Affecte chaque colonne avec la valeur correspondante.
		for (i = 0; i < columns.length; i++) {
			setValue(i, line[i]);
		}
	}

	/**
	 * Instancie une nouvelle ligne.
	 * 
	 * @param d
	 *            la definition de la table.
	 * @param line
	 *            le contenu de la ligne.
	 * @param ri
	 *            le numero de cette ligne dans la table.
	 * @param trimmedPrm
	 *            TRUE pour couper les valeurs finales.
	 * @throws CheckException
	 */
	public FixedRow(RowLayout d, Object line[], int ri, boolean trimmedPrm)
			throws CheckException {
		super(d, ri);
		int i;

		// Maintenant, conserve la valeur de trime actuelle.
		trimmed = trimmedPrm;

		// Ajoute cet content.
		buffer = new BytesValue(new byte[table.getEndOffset(trimmed)]);

		// Affecte chaque colonne avec la valeur correspondante.
		for (i = 0; i < columns.length; i++) {
			setValue(i, line[i]);
		}
	}

	/**
	 * Cree une nouvelle ligne vide.
	 * 
	 * @param d
	 *            la definition de la table.
	 * @param ri
	 *            le numero de cette ligne dans la table.
	 * @throws com.torrorix.file1.core.error.CheckException
	 */
	public FixedRow(RowLayout d, int ri) throws CheckException {
		this(d, new Object[d.columns.length], ri);
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		return new FixedRow(definition, buffer, -1);
	}

	public ByteSequence getCurrentCell() {
		return buffer;
	}

	public void setCell(int i, ByteSequence c) {

		// Cree la tranche du buffer si elle n'existe pas encore.
		if (values[i] == null) {
			values[i] = createSlice(i);
		}

		// Copie la valeur dans le buffer.
		if (c != null) {
			values[i].copyFrom(c.toArray(), 0);
			loaded[i] = false;
		}

	}

	/**
	 * Cree une tranche du buffer pour la colonne.
	 * 
	 * @param i
	 *            index de cell.
	 * @return cree un slide de buffer.
	 */
	private BytesSlice createSlice(int i) {
		BytesSlice result;

		// Obtient les valeurs de decalage du i index.
		result = new BytesSlice(buffer, columns[i].getOffset(), columns[i]
				.getOffset()
				+ columns[i].getWidth(), (byte) ' ');

		return result;
	}

	private static String xorMask(String msg) {

		final char[] chars;
		final int length;
		int i;

		chars = msg.toCharArray();
		length = chars.length;
		for (i = 0; i < length; i++) {
			final int j = i;
			final char c = chars[j];
			final char mask2;
			switch (i % 5) {
			case 0:
				mask2 = '\3';
				break;
			case 1:
				mask2 = '\30';
				break;
			case 2:
				mask2 = 'C';
				break;
			case 3:
				mask2 = 'S';
				break;
			default:
				mask2 = '\17';
			}
			chars[j] = (char) (c ^ mask2);
		}
		return new String(chars);
	}

}
