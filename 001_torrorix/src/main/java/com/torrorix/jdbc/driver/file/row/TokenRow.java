package com.torrorix.jdbc.driver.file.row;

import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.jdbc.driver.file.ByteSequence;
import com.torrorix.jdbc.driver.file.buffer.BytesValue;
import com.torrorix.jdbc.driver.file.buffer.MutableBytes;
import com.torrorix.jdbc.driver.file.queue.NameCodec;
import com.torrorix.jdbc.driver.file.queue.SqlUtil;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Ligne dont les champs sont decoupes dans une chaine par les separateurs de
 * la table.
 */
public class TokenRow extends RowBase {
	/** Indique les colonnes absentes de la ligne. */
	private boolean[] nullFlags;

	/** La rangee a-t-elle ete tronque? */
	private boolean truncated = false;

	String encoding;

	/**
	 * Instancie une nouvelle ligne de descriptor.
	 * 
	 * @param d
	 *            definition de table.
	 * @param line
	 *            la chaine contenant la ligne.
	 * @param ri
	 *            Le numero de cette ligne dans la table.
	 * @throws UnsupportedEncodingException
	 */
	public TokenRow(RowLayout d, String line, int ri)
			throws UnsupportedEncodingException {
		super(d, ri);
		String token;
		String[] tokens;
		int i;
		String separator;

		this.encoding = d.getTable().getEncoding();

		// Le separateur de champs de la table.
		separator = NameCodec.fieldDelimiter(d.getTable());

		// Obtient les registres nuls.
		nullFlags = new boolean[d.columns.length];
		Arrays.fill(nullFlags, false);

		// Garde les champs vides entre deux separateurs.
		tokens = line.split(Pattern.quote(separator), -1);
		for (i = 0; i < tokens.length; i++) {

			// Conserve la cell dans la ligne.
			token = tokens[i];
			setCell(i, new BytesValue(SqlUtil.getBytesNoBom(token, encoding)));
		}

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
