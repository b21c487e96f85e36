/*
 * Parses an argument array against Options into a CommandLine.
 */
package app.cli;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;

public interface CliParser {
   CommandLine parse(Options options, String[] arguments, boolean stopAtNonOption);
}
