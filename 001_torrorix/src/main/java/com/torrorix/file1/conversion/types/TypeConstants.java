/*
 * Shared constants for type mapping: a date pattern, JDBC type codes and XML Schema built-in type
 * names. Interface fields are implicitly public, static and final, so any class can read them
 * directly or by implementing the interface.
 */
package com.torrorix.file1.conversion.types;

public interface TypeConstants {

	/** Date pattern. */
	String DATE_PATTERN = "yyyy-MM-dd";

	/** Empty <code>String</code>. */
	String EMPTY_A = "";

	/** Empty <code>String</code>. */
	String EMPTY_B = "";

	// JDBC data types

	public static final Integer CHAR			= new Integer(  1);
	/**
	 * The codes equal the java.sql.Types values, for example VARCHAR is 12, so they can be
	 * compared with JDBC metadata type numbers.
	 */
	public static final Integer VARCHAR			= new Integer( 12);
	/**
	 * Each new Integer is a distinct object, so compare these codes with equals or intValue; ==
	 * against another boxed 12 can be false.
	 */
	public static final Integer LONGVARCHAR		= new Integer( -1);

	/**
	 * NUMERIC and DECIMAL are the exact numeric codes 2 and 3.
	 */
	public static final Integer NUMERIC			= new Integer(  2);
	public static final Integer DECIMAL			= new Integer(  3);

	public static final Integer BIT				= new Integer( -7);
	public static final Integer TINYINT			= new Integer( -6);
	/**
	 * The integer types are not ordered by size: TINYINT is -6, SMALLINT 5, INTEGER 4 and BIGINT
	 * -5.
	 */
	public static final Integer SMALLINT		= new Integer(  5);
	public static final Integer INTEGER			= new Integer(  4);
	public static final Integer BIGINT			= new Integer( -5);

	public static final Integer REAL			= new Integer(  7);
	public static final Integer FLOAT			= new Integer(  6);
	public static final Integer DOUBLE			= new Integer(  8);

	public static final Integer BINARY			= new Integer( -2);
	public static final Integer VARBINARY		= new Integer( -3);
	public static final Integer LONGVARBINARY	= new Integer( -4);

	/**
	 * The date and time codes are consecutive: 91, 92 and 93.
	 */
	public static final Integer DATE			= new Integer( 91);
	public static final Integer TIME			= new Integer( 92);
	public static final Integer TIMESTAMP		= new Integer( 93);

	/**
	 * The large object and structured type codes all sit between 2000 and 2006.
	 */
	public static final Integer CLOB			= new Integer(2005);
	public static final Integer BLOB			= new Integer(2004);

	public static final Integer ARRAY			= new Integer(2003);
	public static final Integer DISTINCT		= new Integer(2001);
	public static final Integer STRUCT			= new Integer(2002);
	public static final Integer REF				= new Integer(2006);
	public static final Integer JAVA_OBJECT		= new Integer(2000);

	// XSD data types

	String XSD_STRING				= "string";
	/**
	 * These are the case-sensitive local names of XML Schema built-in datatypes, so "Name" and
	 * "QName" must keep their capitals.
	 */
	String XSD_NORMALIZED_STRING	= "normalizedString";
	String XSD_TOKEN				= "token";

	String XSD_BASE64_BINARY		= "base64Binary";
	String XSD_HEX_BINARY			= "hexBinary";

	/**
	 * Each numeric restriction has its own name; for example, int and unsignedInt are different
	 * strings.
	 */
	String XSD_INTEGER				= "integer";
	String XSD_POSITIVE_INTEGER		= "positiveInteger";
	String XSD_NEGATIVE_INTEGER		= "negativeInteger";
	String XSD_NON_NEGATIVE_INTEGER	= "nonNegativeInteger";
	String XSD_NON_POSITIVE_INTEGER	= "nonPositiveInteger";
	String XSD_LONG					= "long";
	String XSD_UNSIGNED_LONG		= "unsignedLong";
	String XSD_INT					= "int";
	String XSD_UNSIGNED_INT			= "unsignedInt";
	String XSD_SHORT				= "short";
	String XSD_UNSIGNED_SHORT		= "unsignedShort";
	String XSD_BYTE					= "byte";
	String XSD_UNSIGNED_BYTE		= "unsignedByte";

	String XSD_DECIMAL				= "decimal";
	String XSD_FLOAT				= "float";
	String XSD_DOUBLE				= "double";
	String XSD_BOOLEAN				= "boolean";

	/**
	 * The date and time names include the partial "g" forms such as gYearMonth, each a separate
	 * string.
	 */
	String XSD_DURATION				= "duration";
	String XSD_DATE_TIME			= "dateTime";
	String XSD_DATE					= "date";
	String XSD_TIME					= "time";
	String XSD_G_YEAR				= "gYear";
	String XSD_G_YEAR_MONTH			= "gYearMonth";
	String XSD_G_MONTH				= "gMonth";
	String XSD_G_MONTH_DAY			= "gMonthDay";
	String XSD_G_DAY				= "gDay";

	String XSD_NAME					= "Name";
	String XSD_QNAME				= "QName";
	String XSD_NCNAME				= "NCName";
	String XSD_ANY_URI				= "anyURI";
	String XSD_LANGUAGE				= "language";

	/** Empty <code>String</code>. */
	String EMPTY_C		= "";

	/**
	 * The plural forms IDREFS, ENTITIES and NMTOKENS are names of their own, apart from their
	 * singular forms.
	 */
	String XSD_IDREF	= "IDREF";
	String XSD_IDREFS	= "IDREFS";

	String XSD_ENTITY	= "ENTITY";
	String XSD_ENTITIES	= "ENTITIES";

	String XSD_NOTATION	= "NOTATION";

	String XSD_NMTOKEN	= "NMTOKEN";
	String XSD_NMTOKENS	= "NMTOKENS";
}
