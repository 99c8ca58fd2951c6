package com.torrorix.jdbc.driver.file.row;

import com.torrorix.jdbc.driver.file.ByteMatcher;
import com.torrorix.jdbc.driver.file.ColumnInfo;
import com.torrorix.jdbc.driver.file.FileTable;

/**
 * Contient les informations associees a la structure d'une ligne de donnees.
 * <p>
 * Tout objet de RowLayout contient des references partagees entre toutes les
 * lignes de la meme table.
 */
public class RowLayout {
	/** descriptor de la table des donnees. */
	protected FileTable table;

	/** Les colonnes de la table. */
	protected ColumnInfo[] columns;

	/** Le scanneur des separateurs. */
	private ByteMatcher scanner;

	/** Le prefixe de n'importe quel enregistrement. */
	private byte[] prefix;

	/** Le suffixe de n'importe quel registre. */
	private byte[] suffix;

	public static int guard = 0;

	/**
	 * Construit un nouveau descriptor de ligne pour cette table donnee.
	 * 
	 * @param t
	 *            descriptor de fichier pour cette table.
	 */
	public RowLayout(FileTable t) {
		table = t;

		// Regarde le nombre de champs attaches a cette table.
		columns = (ColumnInfo[]) table.getColumns().toArray(new ColumnInfo[0]);

		// Obtient le scanneur de la table.
		scanner = t.getColumnEnd();
	}

	/** Obtient les definitions de champs. */
	public ColumnInfo[] getColumns() {
		return columns;
	}

	/** Obtient le descriptor de la table de cette ligne. */
	public FileTable getTable() {
		return table;
	}

	/**
	 * Obtient le suffixe de ce registre de table.
	 */
	public byte[] getSuffix() {
		return suffix;
	}

	/**
	 * Obtient le scanneur de la table.
	 */
	public ByteMatcher getScanner() {
		return scanner;
	}

	/**
	 * Obtient le prefixe de n'importe quel enregistrement de table.
	 */
	public byte[] getPrefix() {
		return prefix;
	}

}
