/*
 * Replays a script of steps on one Host and prints the game's state after each readable step, plus
 * any pages it opened.
 */
package com.quavalio.gangsterwar;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's host, not a test (surefire's includes leave it out):
 * mvn -q test -Dtest=Play -Dtouches=FILE runs the game on the steps of FILE, one a line
 * (frames N; down|move|up X Y; back; leave), and prints the game's state after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		Host host = new Host();
		// The touches property must name the script; each line is one step.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("touches")))) {
			// Splitting and joining again makes extra spaces harmless; touch coordinates must be
			// unsigned numbers, with decimals allowed.
			String[] w = line.trim().split("\\s+");
			String step = String.join(" ", w);
			if (step.matches("frames \\d+"))
				host.frames(Integer.parseInt(w[1]));
			else if (step.matches("(down|move|up)( \\d+(\\.\\d+)?){2}"))
				host.touch(w[0], Float.parseFloat(w[1]), Float.parseFloat(w[2]));
			else if (step.equals("back"))
				host.back();
			else if (step.equals("leave"))
				host.leave();
			else {
				// An unreadable line is reported and skipped, and no state is printed for it.
				System.out.println("can't read: " + line);
				continue;
			}
			System.out.println(host.state());
			for (String url : host.opened())
				System.out.println("opened=" + url);
		}
	}
}
