/*
 * Chooses one game to advertise from a fixed weighted table and returns its package name, icon
 * name, title and description in English, Spanish or Portuguese. pickPromo draws a weighted random
 * row and keeps the chosen id in static fields tagged with the current 15-minute slot, so later
 * calls in that slot reuse it. Drawing id 1 clears the slot and draws again. The chosen row's id
 * then picks a title and a description from per-language switches. Any exception along the way
 * makes the method return null.
 */
package com.renbetix.catalog;

import java.util.Random;

public final class PromoPicker
{
	/**
	 * One row of the promotion table: an id that keys the title and description switches in
	 * pickPromo, a relative weight for the random draw, and the package and icon names copied into
	 * the result.
	 */
	private static final class GameEntry
	{
		int id;
		/**
		 * Relative chance of being drawn; a row with weight 80 is twice as likely as one with 40.
		 */
		int weight;
		String packageName;
		String iconName;

		/**
		 * Derives iconName from the package name, so each row lists only three values; an empty or
		 * null package name gets a fixed default icon name instead, as row id 1 does.
		 */
		GameEntry(int id_, int weight_, String packageName_)
		{
			id = id_;
			weight = weight_;
			packageName = packageName_;
			iconName = StringUtils.isEmpty(packageName) ? "quarzoicon" : packageName;
		}
	}

	/**
	 * Result handed to callers; every field starts as an empty string, and pickPromo fills all
	 * four before returning it.
	 */
	public static final class PromoInfo
	{
		public String packageName = "";
		public String iconName = "";
		public String title = "";
		public String description = "";
	}

	/**
	 * Draw table of 15 rows whose weights sum to 1020: id 1 has 100, five rows have 40 and nine
	 * rows have 80. Row order matters, because the cumulative draw walks it top to bottom and
	 * index 0 is the fallback when the chosen id is not found. Every id here has a case in each
	 * title and description switch.
	 */
	private static final GameEntry[] g_games = new GameEntry[]{
		new GameEntry(1, 100, ""),
		new GameEntry(2, 40, "com.jdpapps.brisca"),
		new GameEntry(3, 40, "com.jdpapps.escoba"),
		new GameEntry(7, 40, "com.jdpapps.paintmandalas"),
		new GameEntry(13, 80, "com.jdpapps.wordsearch"),
		new GameEntry(18, 40, "com.quarzo.anagramwords"),
		new GameEntry(21, 80, "com.quarzo.crosswords"),
		new GameEntry(23, 80, "com.quarzo.fourinarow"),
		new GameEntry(19, 80, "com.quarzo.hangmanwords"),
		new GameEntry(10, 80, "com.quarzo.solitairepack"),
		new GameEntry(11, 80, "com.quarzo.solitarios"),
		new GameEntry(26, 80, "com.quarzo.sudoku"),
		new GameEntry(24, 80, "com.quarzo.wordscreator"),
		new GameEntry(16, 80, "com.quarzo.wordsfind"),
		new GameEntry(6, 40, "com.welmelor.matchpairs"),
	};

	/**
	 * Index of the 15-minute slot in which g_selectedId was drawn; setting it to 0 forces a new
	 * draw on the next loop pass, since a slot computed from the current clock is never 0.
	 */
	private static long g_timeSlot;
	/**
	 * Id chosen for the current slot, shared by all calls until the slot changes or a redraw is
	 * forced.
	 */
	private static int g_selectedId;

	/**
	 * Returns the promotion for the current slot in the given two-letter language code, or null if
	 * anything throws, including when language is null. Calls within the same 15-minute slot
	 * return the same game, and the first call in a new slot draws a new one.
	 */
	public static PromoInfo pickPromo(String language)
	{
		// Any Throwable from the draw or the lookups is swallowed by the catch below, so callers
		// must check the result for null.
		try
		{
			// Pick only once every 15 minutes
			for(;;)
			{
				// Each pass of the enclosing loop creates a fresh Random. The loop ends only once
				// g_selectedId is not 1, because drawing id 1 zeroes g_timeSlot and forces another
				// draw on the next pass.
				Random random = new Random();
				// Integer division by 900000 ms numbers the 15-minute slots; for example,
				// 1,800,000 ms and 2,699,999 ms both give slot 2, so calls in that span share one
				// draw.
				long timeSlot = System.currentTimeMillis() / (1000 * 60 * 15);
				// A different slot means either a new 15 minutes has begun or the previous pass
				// drew id 1 and zeroed the slot.
				if(g_timeSlot != timeSlot)
				{
					// Stored before drawing, so later calls in this slot skip the draw and reuse
					// g_selectedId.
					g_timeSlot = timeSlot;

					// Sum all the weights
					int totalWeight = 0;
					// The total is summed again on every draw rather than cached; with the current
					// table it comes to 1020.
					for(int i = 0; i < g_games.length; i++)
					{
						totalWeight += g_games[i].weight;
					}
					// The bound is one past the total, so rnd spans 0 through totalWeight
					// inclusive, which is 1021 values for the current table.
					int packageWeight = totalWeight + 1;

					// Weighted random choice
					int rnd = random.nextInt(packageWeight);

					// Default before the walk; the walk always picks a row anyway, since the final
					// running sum equals totalWeight and rnd never exceeds it.
					g_selectedId = 1;
					int cumul = 0;
					for(int i = 0; i < g_games.length; i++)
					{
						cumul += g_games[i].weight;
						// The test is inclusive, so the first row owns values 0 through its weight
						// and each later row owns the next weight values. Example: rnd 150 passes
						// id 1 (sum 100) and id 2 (sum 140) and stops at id 3 (sum 180). Values 0
						// to 100, which are 101 of the 1021, land on id 1 and are redrawn.
						if(rnd <= cumul)
						{
							// Stores the row's id, not its index, so the search after the loop has
							// to find the row again.
							g_selectedId = g_games[i].id;
							break;
						}
					}
				}

				// Id 20 falls back to the catalog entry
				if(20 == g_selectedId)
				{
					g_selectedId = 1;
				}

				// Any id other than 1 is accepted and leaves the loop with g_timeSlot still set,
				// fixing the choice for the rest of this slot.
				if(1 != g_selectedId)
				{
					break;
				}

				// If this id is hidden, randomize again
				g_timeSlot = 0;
			}

			// Find the game from the ID
			int index = 0;
			// Linear search for the row with the chosen id; if ids ever repeat, the first matching
			// row wins.
			for(; index < g_games.length; index++)
			{
				if(g_games[index].id == g_selectedId)
					break;
			}
			// Falls back to row 0 when no row carries the id, so entry is never null.
			if(index >= g_games.length)
			{
				index = 0;
			}
			GameEntry entry = g_games[index];

			// Map the language code
			int idiom = 1; //1=eng, 2=spa, 3=por
			// The comparison ignores case, so "ES" counts as Spanish. Any other code, including an
			// empty one, gets English, and a null language throws here, which makes the method
			// return null.
			if(language.equalsIgnoreCase("es"))
				idiom = 2;
			else if(language.equalsIgnoreCase("pt"))
				idiom = 3;

			// Package and icon names come straight from the row. Title and description are chosen
			// below by entry.id rather than g_selectedId; the two differ only when the fallback to
			// row 0 was used.
			PromoInfo promo = new PromoInfo();
			promo.packageName = entry.packageName;
			promo.iconName = entry.iconName;

			// Stays empty if entry.id has no case in the chosen language's switch.
			String title = "";
			if(idiom == 1) // English
			{
				// The three title switches cover the same ids, so a row added to g_games needs a
				// case in each of them to get a non-empty title.
				switch(entry.id)
				{
					case 1:
						title = "Nimbus Games";
						break;
					case 2:
						title = "Briscola - La Brisca";
						break;
					case 3:
						title = "La Escoba - Broom game";
						break;
					case 4:
						title = "Fortune 2048";
						break;
					case 5:
						title = "55555 - Puzzle game";
						break;
					case 6:
						title = "Match pairs";
						break;
					case 7:
						title = "Mandalas coloring pages";
						break;
					case 8:
						title = "Puzzles game";
						break;
					case 9:
						title = "Snake Game";
						break;
					case 10:
						title = "Solitaire suit";
						break;
					case 11:
						title = "Solitaire spanish pack";
						break;
					case 12:
						title = "Speed card - Spit!";
						break;
					case 13:
						title = "Word search game";
						break;
					case 16:
						title = "1000 Words";
						break;
					case 18:
						title = "AnagramApp";
						break;
					case 19:
						title = "Hangman classic";
						break;
					case 21:
						title = "Crosswords (Spanish)";
						break;
					case 22:
						title = "Fidget Spinner";
						break;
					case 23:
						title = "4 in a row";
						break;
					case 24:
						title = "Word Architect";
						break;
					case 26:
						title = "Sudoku";
						break;
				}
			}
			else if(idiom == 2) // Spanish
			{
				// Spanish titles, keyed by the same ids as the English switch.
				switch(entry.id)
				{
					case 1:
						title = "Nimbus Games";
						break;
					case 2:
						title = "La Brisca";
						break;
					case 3:
						title = "La Escoba";
						break;
					case 4:
						title = "Fortune 2048";
						break;
					case 5:
						title = "55555 - puzle";
						break;
					case 6:
						title = "Empareja (Juego de memoria)";
						break;
					case 7:
						title = "Mandalas para colorear";
						break;
					case 8:
						title = "Puzzles bonitos";
						break;
					case 9:
						title = "Juego de la serpiente";
						break;
					case 10:
						title = "Solitarios";
						break;
					case 11:
						title = "Solitarios españoles";
						break;
					case 12:
						title = "El rápido";
						break;
					case 13:
						title = "Sopa de letras - en español";
						break;
					case 16:
						title = "1000 Palabras";
						break;
					case 18:
						title = "AnagramApp";
						break;
					case 19:
						title = "El ahorcado - en español";
						break;
					case 21:
						title = "Crucigramas - en español";
						break;
					case 22:
						title = "Fidget Spinner";
						break;
					case 23:
						title = "4 en raya";
						break;
					case 24:
						title = "Arquitecto de palabras";
						break;
					case 26:
						title = "Sudoku";
						break;
				}
			}
			else // Portuguese
			{
				// Reached only for idiom 3, since idiom starts at 1 and is changed only to 2 or 3
				// by the checks above.
				switch(entry.id)
				{
					case 1:
						title = "Nimbus Games";
						break;
					case 2:
						title = "Briscola - La Brisca";
						break;
					case 3:
						title = "Vassoura - Broom game";
						break;
					case 4:
						title = "Fortune 2048";
						break;
					case 5:
						title = "55555 - Puzzle";
						break;
					case 6:
						title = "Jogo de memória";
						break;
					case 7:
						title = "Mandalas Colorir";
						break;
					case 8:
						title = "Puzzles preciosos";
						break;
					case 9:
						title = "Snake - jogo de Cobra";
						break;
					case 10:
						title = "Solitaire";
						break;
					case 11:
						title = "Solitaire español";
						break;
					case 12:
						title = "Cartões rápidos - Spit!";
						break;
					case 13:
						title = "Caça palavras";
						break;
					case 16:
						title = "1000 Palavras";
						break;
					case 18:
						title = "AnagramApp";
						break;
					case 19:
						title = "Jogo da forca";
						break;
					case 21:
						title = "Crucigramas - en español";
						break;
					case 22:
						title = "Fidget Spinner";
						break;
					case 23:
						title = "4 em linha";
						break;
					case 24:
						title = "Word Architect";
						break;
					case 26:
						title = "Sudoku";
						break;
				}
			}
			// Assigned after the switch, so a missing case leaves an empty string rather than
			// null.
			promo.title = title;

			// Descriptions use the same idiom branching and id keys as the titles, so a new row
			// also needs a case in all three switches here.
			String description = "";
			if(idiom == 1) // English
			{
				// English descriptions, one case per id.
				switch(entry.id)
				{
					case 1:
						description = "If you like this game you can find other games and apps that for sure you will love. Click here to view the Nimbus Games catalog.";
						break;
					case 2:
						description = "Play La Brisca (Briscola) cards game. You still don't know? Download La Brisca of Nimbus Games and play offline or against others in the online mode.";
						break;
					case 3:
						description = "Play La Escoba or Scopa (broom game) card game, from 2 up to 4 players. Play against the AI or against a friend via Bluetooth. With many possibilities and guaranteed fun. What are you waiting to play ?. Powered by Nimbus Games.";
						break;
					case 4:
						description = "Do you like puzzles and exercise your brain? Play our version of the numerical puzzle 2048. Of course the game is free and with very few ads.";
						break;
					case 5:
						description = "Do you like puzzles and exercise your brain? Play our original game 55555. Of course the game is free and with very few ads.";
						break;
					case 6:
						description = "Do you like puzzles and exercise your memory? Play the match pairs (memory) game. Suitable for all ages. Of course the game is free and with very few ads.";
						break;
					case 7:
						description = "Relax coloring the most beautiful Mandalas designs. Includes a zen music and 200 templates for coloring. Completely free and with very few ads.";
						break;
					case 8:
						description = "Do you like puzzles and exercise your brain? We have a game that sure you'll like: Beautiful Puzzles. With many different images and suitable for all audiences.";
						break;
					case 9:
						description = "The Snake game is a great classic that for sure you will love. Click to download. With very few ads.";
						break;
					case 10:
						description = "Download the most successful game of solitaire. With very few ads and many possibilities and a large collection of different games. It includes more than 25 different solitaires. Of course free.";
						break;
					case 11:
						description = "Download the Spanish Solitaire suite game. The only then contains many of the traditional spanish-deck solitaire. With very few ads and many different possibilities and games. It includes more than 25 different solitaires. Of course free.";
						break;
					case 12:
						description = "This is the cards game Speed or Spit!. You will love it. It has a fast pace and helps exercise your reflexes, concentration and visual acuity. Download it for free and start playing now.";
						break;
					case 13:
						description = "Do you like word puzzles? With our Word Search game you'll never get bored. With plenty of game modes and options. You can even create your own word search puzzle. Download it for free and start playing now.";
						break;
					case 16:
						description = "Will you find all the 1000 hidden words? New game to relax and exercise your memory with the hundreds of levels included. If you like Word Search games download it for free and start playing now.";
						break;
					case 18:
						description = "Do you like word games? And word anagrams?. New game to relax and exercise your memory and learn new vocabulary. Download it for free and start playing now.";
						break;
					case 19:
						description = "Now you can play the classic Hangman game on your device. With thousands of words and dozens of categories. Also available for two players. Download it for free.";
						break;
					case 21:
						description = "Do you like CrossWords puzzles? Learning spanish? This is your game! Train your brain now. With thousands of words definitions. Download it for free now.";
						break;
					case 22:
						description = "More than a game! A Fidget Spinner simulator! Move! Spin! Play! and collect all the Fidget Spinners. With a very complete workshop. Download it for free";
						break;
					case 23:
						description = "Who has not played the 4-in-a-row game in his childhood? The traditional strategy game for one or two players. With many game modes and challenges. Exercise your brain now!. Download it for free";
						break;
					case 24:
						description = "Will you find all the hidden words? Did you know that WON and NOW use the same letters?. If you like Word Search games download it for free and start playing now.";
						break;
					case 26:
						description = "Do you like Sudoku? This is your game! With an infinite puzzle generator and 7 difficulty levels. Many options and settings. Train your brain now solving Sudokus.";
						break;
				}
			}
			else if(idiom == 2) // Spanish
			{
				// Spanish descriptions, chosen for idiom 2.
				switch(entry.id)
				{
					case 1:
						description = "Si te gusta este juego puedes encontrar otros juegos y aplicaciones que seguro que te encantarán. Pulsa aquí para ver el catálogo de Nimbus Games.";
						break;
					case 2:
						description = "El juego de cartas mas internacional del mundo. ¿Todavía no lo conoces? Descárgate La Brisca de Nimbus Games y juega offline o contra otras personas en el modo Online.";
						break;
					case 3:
						description = "Juego de cartas de 2 a 4 jugadores. Puedes jugar 1 vs IA o por Bluetooth contra un amigo. Con muchas posibilidades y diversión asegurada. ¿A que esperas para jugar?. Desarrollado por Nimbus Games.";
						break;
					case 4:
						description = "¿Te gustan los puzles y ejercitar tu cerebro? Juega a nuestra versión del puzle numérico 2048. Por supuesto el juego es gratuito y con muy pocos anuncios.";
						break;
					case 5:
						description = "¿Te gustan los puzles y ejercitar tu cerebro? Juega a nuestro juego 55555. Por supuesto el juego es gratuito y con muy pocos anuncios.";
						break;
					case 6:
						description = "¿Te gustan los puzles y ejercitar tu memoria? Juega al inolvidable juego de buscar las parejas. Apto para todas las edades. Por supuesto el juego es gratuito y con muy pocos anuncios.";
						break;
					case 7:
						description = "Relájate coloreando los diseños de Mandalas más bonitos. Incluye una música zen y 200 plantillas para colorear. Totalmente gratuito y con muy pocos anuncios.";
						break;
					case 8:
						description = "¿Te gustan los puzles y ejercitar tu cerebro? Tenemos un juego que seguro que te gustará: Puzles Preciosos. Con muchas imágenes diferentes y apto para todos los públicos.";
						break;
					case 9:
						description = "El Snake o juego de la serpiente es un gran clásico que seguro que te encantará. Pulsa para descargar gratis. Con muy pocos anuncios.";
						break;
					case 10:
						description = "Descarga el juego de solitarios más exitoso. Con muy poca publicidad y muchas posibilidades y una gran colección de juegos diferentes. Incluye más de 25 solitarios diferentes. Por supuesto gratis.";
						break;
					case 11:
						description = "Descarga el juego de solitarios españoles. El único que contiene solitarios de la baraja española. Con muy poca publicidad y muchas posibilidades y juegos diferentes. Incluye más de 25 solitarios diferentes. Por supuesto gratis.";
						break;
					case 12:
						description = "El juego de cartas de El rápido te encantará. Tiene un ritmo trepidante y ayuda a ejercitar los reflejos, concentración y agudeza visual. Descárgalo gratis y empieza a jugar ya.";
						break;
					case 13:
						description = "¿Te gustan las sopas de letras? Con nuestro juego de sopas de letras nunca te aburrirás. Con infinidad de modos de juego y opciones. Puedes incluso crear tu propia sopa de letras. Descárgalo gratis y empieza a jugar ya.";
						break;
					case 16:
						description = "¿Serás capaz de encontrar las 1000 palabras escondidas?. Nuevo juego para relajarse y ejercitar tu memoria y agudeza visual con los cientos de niveles. Si te gustan los juegos de palabras descárgalo gratis y empieza a jugar ya.";
						break;
					case 18:
						description = "¿Te gustan los juegos de palabras? ¿Y los anagramas?. Nuevo juego para relajarse y ejercitar tu memoria y conocer nuevo vocabulario. Descárgalo gratis y empieza a jugar ya.";
						break;
					case 19:
						description = "Ya puedes jugar al clásico juego del Ahorcado el tu móvil. Con miles de palabras y decenas de categorías. También disponible para dos jugadores. Descárgalo gratis.";
						break;
					case 21:
						description = "¿Te gustan los crucigramas? Si es así éste es tu juego. Con infinitas posibilidades de juego y decenas de miles de palabras y definiciones. ¡Ejercita tu cerebro!. Descárgalo gratis.";
						break;
					case 22:
						description = "Simulador de Spinners. ¡Gira! ¡Mueve! ¡Juega! y colecciona todos los spinners disponibles. Contiene también un taller de construcción de spinners. Descárgalo gratis.";
						break;
					case 23:
						description = "¿Quien no ha jugado alguna vez al juego de las cuatro en raya? El tradicional juego de estrategia para uno o dos jugadores. Con muchos modos de juego y retos. ¡Ejercita tu cerebro!. Descárgalo gratis.";
						break;
					case 24:
						description = "¿Serás capaz de encontrar todas las palabras de cada puzle utilizando solo unas pocas letras?. ¿Sabías que AMOR y ROMA usan las mismas letras? Si te gustan los juegos de palabras descárgalo gratis y empieza a jugar ya.";
						break;
					case 26:
						description = "¿Te gustan los sudokus? Si es así éste es tu juego. Con generador infinito de puzzles repartidos en 7 niveles de dificultad. Muchas posibles configuraciones y ayudas. ¡Ejercita tu cerebro resolviendo Sudokus!.";
						break;
				}
			}
			else // Portuguese
			{
				// Portuguese descriptions, chosen for idiom 3.
				switch(entry.id)
				{
					case 1:
						description = "Se você gosta deste jogo você pode encontrar outros jogos e aplicativos que com certeza você vai adorar, Clique aqui para ver o catálogo Nimbus Games.";
						break;
					case 2:
						description = "Jogar o Jogo de Brisca (Briscola) cartões Você ainda não sabe Download O Brisca de Nimbus Games e jogar offline ou contra os outros no modo online.";
						break;
					case 3:
						description = "Jogar vassoura ou Scopa (jogo de vassoura) jogo de cartas, de 2 até 4 jogadores. Jogar contra o AI ou contra um amigo via Bluetooth. Com muitas possibilidades e diversão garantida. O que você está esperando para jogar? Powered by Nimbus Games.";
						break;
					case 4:
						description = "Você gosta de quebra-cabeças e exercitar o cérebro Jogar a nossa versão do quebra-cabeça numérico 2048. Claro que o jogo é gratuito e com muito poucos anúncios.";
						break;
					case 5:
						description = "Você gosta de quebra-cabeças e exercitar o cérebro Jogar o nosso 55555. É claro que o jogo original do jogo é gratuito e com muito poucos anúncios.";
						break;
					case 6:
						description = "Você gosta de quebra-cabeças e exercer a sua memória Jogo da Memória jogo satisfatório para todas as idades Claro que o jogo é gratuito e com muito poucos anúncios.";
						break;
					case 7:
						description = "Relaxe as mais belas Mandalas colorir desenhos. Inclui uma música zen e 200 modelos para colorir. Completamente livre e com muito poucos anúncios.";
						break;
					case 8:
						description = "Você gosta de quebra-cabeças e exercitar o cérebro. Nós temos um jogo que certeza que você vai gostar: Puzzles bonita com muitas imagens diferentes e adequado para todas as audiências.";
						break;
					case 9:
						description = "O jogo Snake (Cobra) é um grande clássico que com certeza você vai adorar. Clique para baixar. Com muito poucos anúncios.";
						break;
					case 10:
						description = "Baixar o jogo mais bem sucedido de paciência. Com muito poucos anúncios e muitas possibilidades e uma grande coleção de jogos diferentes. Ele inclui mais de 25 diferentes solitários, naturalmente, livre.";
						break;
					case 11:
						description = "Baixe o Solitaire Espanhol. A suíte jogo contém somente então muitos dos tradicionais paciência spanish-deck com muito poucos anúncios e muitas possibilidades diferentes e jogos mais de 25 Inclui diferentes solitários, naturalmente, livre.";
						break;
					case 12:
						description = "Este é os cartões de velocidade do jogo ou Spit Você vai adorar Ele tem um ritmo rápido e os seus reflexos. Ajuda exercício, concentração e acuidade visual. Download gratuito e começar a jogar agora!";
						break;
					case 13:
						description = "Caça Palavras definitivo. Treine seu cérebro agora! Completo em Portugues (BR). Resolva os todos os desafios disponíveis ou jogue partidas customizáveis com infinitas combinações.";
						break;
					case 16:
						description = "Você vai encontrar todas as palavras escondidas <1000 Palavras>. Novo jogo para relaxar e exercitar sua memória com as centenas de níveis incluídos Se você gosta de jogos de palavras da pesquisa baixá-lo gratuitamente e começar a jogar agora.";
						break;
					case 18:
						description = "Você gosta de jogos de palavras e anagramas palavras. Novo jogo para relaxar e exercitar sua memória e aprender vocabulário novo. Download gratuito e começar a jogar agora.";
						break;
					case 19:
						description = "Agora você pode jogar o jogo <Jogo do faca> clássico no seu dispositivo com milhares de palavras e dezenas de categorias. Também disponível para dois jogadores. Download gratuito.";
						break;
					case 21:
						description = "¿Te gustan los crucigramas? Si es así éste es tu juego. Con infinitas posibilidades de juego y decenas de miles de palabras y definiciones. ¡Ejercita tu cerebro!. Descárgalo gratis.";
						break;
					case 22:
						description = "Simulador Fidget Spinner + Oficina. Mover! Girar! Toque! E colete todos os Spinners! Agora Oficina de spinners! Download gratuitamente.";
						break;
					case 23:
						description = "Quem não jogou o jogo de 4 em linha? O jogo de estratégia tradicional para um ou dois jogadores. Com muitos modos de jogo e desafios. Exercise seu cérebro! Download gratuitamente.";
						break;
					case 24:
						description = "Will you find all the hidden words? Did you know that WON and NOW use the same letters?. If you like Word Search games download it for free and start playing now.";
						break;
					case 26:
						description = "Você gosta de Sudoku? Este é o seu jogo! Com um gerador de sudoku infinito e 7 níveis de dificuldade. Muitas opções e configurações. Treine seu cérebro agora resolvendo Sudokus.";
						break;
				}
			}
			// All four PromoInfo fields now hold non-null strings, since each comes either from
			// the chosen row or from a string literal.
			promo.description = description;

			// A new PromoInfo is built on every call, so one caller changing its fields does not
			// alter what later calls return.
			return promo;
		}
		catch(Throwable e)
		{
		}
		// Reached only when something in the try block threw; the exception is discarded without
		// logging.
		return null;
	}

}
